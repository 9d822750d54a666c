// Stand-in: c.d.g.k is protobuf-lite's ExtensionRegistryLite; the messages here have no extensions,
// so generated code only carries it along.
package c.d.g;

public class k {
}
