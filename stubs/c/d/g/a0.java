// Stand-in: c.d.g.a0 is protobuf-lite's ProtobufArrayList; a0.e is the shared immutable empty list.
package c.d.g;

import java.util.ArrayList;
import java.util.List;

public final class a0<E> extends c_2<E> {
    public static final a0<Object> e = new a0<>(new ArrayList<>(0));

    static {
        e.c = false;
    }

    public final List<E> list;

    public a0(List<E> list) {
        this.list = list;
    }

    @Override
    public E get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }

    @Override
    public void add(int index, E element) {
        ensureIsMutable();
        list.add(index, element);
        modCount++;
    }

    @Override
    public a0<E> mutableCopyWithCapacity(int capacity) {
        List<E> copy = new ArrayList<>(capacity);
        copy.addAll(list);
        return new a0<>(copy);
    }
}
