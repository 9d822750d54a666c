// Stand-in: c.d.g.p is protobuf-lite's Internal; p.c_2 is its ProtobufList.
package c.d.g;

import java.util.List;

public interface p {
    interface c_2<E> extends List<E> {
        boolean isModifiable();

        c_2<E> mutableCopyWithCapacity(int capacity);
    }
}
