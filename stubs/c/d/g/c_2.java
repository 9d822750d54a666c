// Stand-in: c.d.g.c_2 is protobuf-lite's AbstractProtobufList; c is its is-mutable flag.
package c.d.g;

import java.util.AbstractList;

public abstract class c_2<E> extends AbstractList<E> implements p.c_2<E> {
    public boolean c = true;

    @Override
    public boolean isModifiable() {
        return c;
    }

    public void ensureIsMutable() {
        if (!c) {
            throw new UnsupportedOperationException();
        }
    }
}
