// Stand-in: c.d.g.x is protobuf-lite's MessageLite marker as generated code names it.
package c.d.g;

public interface x {
}
