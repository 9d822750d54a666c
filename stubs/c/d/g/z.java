// Stand-in: c.d.g.z is protobuf-lite's Parser as generated code names it.
package c.d.g;

public interface z<T> {
    T parsePartialFrom(h input, k extensionRegistry) throws q;
}
