// Stand-in: c.d.g.m is protobuf-lite's GeneratedMessageLite as 2017-era generated code calls it;
// the wire format is handed on to protobuf-javalite (see c.d.g.h and c.d.g.i).
package c.d.g;

import java.io.IOException;

public abstract class m<MessageType, BuilderType> {
    /** Memoized serialized size, -1 until b() counts it. */
    public int e = -1;

    /** The operations of m(i, Object, Object), by ordinal. */
    public enum i {
        IS_INITIALIZED, VISIT, MERGE_FROM_STREAM, MAKE_IMMUTABLE, NEW_MUTABLE_INSTANCE, NEW_BUILDER,
        GET_DEFAULT_INSTANCE, GET_PARSER
    }

    /** Visits a field of this and another message; "present" means set to a non-default value. */
    public interface j {
        int q(boolean minePresent, int mine, boolean otherPresent, int other);

        String c(boolean minePresent, String mine, boolean otherPresent, String other);

        double o(boolean minePresent, double mine, boolean otherPresent, double other);

        <T> p.c_2<T> k(p.c_2<T> mine, p.c_2<T> other);
    }

    /** The merge visitor: the other's set values win and its list entries are appended. */
    public static final class h implements j {
        public static final h a = new h();

        public int q(boolean minePresent, int mine, boolean otherPresent, int other) {
            return otherPresent ? other : mine;
        }

        public String c(boolean minePresent, String mine, boolean otherPresent, String other) {
            return otherPresent ? other : mine;
        }

        public double o(boolean minePresent, double mine, boolean otherPresent, double other) {
            return otherPresent ? other : mine;
        }

        public <T> p.c_2<T> k(p.c_2<T> mine, p.c_2<T> other) {
            int size = mine.size();
            if (size > 0 && !other.isEmpty()) {
                if (!mine.isModifiable()) {
                    mine = mine.mutableCopyWithCapacity(size + other.size());
                }
                mine.addAll(other);
            }
            return size > 0 ? mine : other;
        }
    }

    public static class b_2<MessageType, BuilderType> implements x {
        public final MessageType defaultInstance;

        public b_2(MessageType defaultInstance) {
            this.defaultInstance = defaultInstance;
        }
    }

    /** Parser that merges the stream into a new mutable instance of the default instance's type. */
    public static class c_2<T extends m<T, ?>> implements z<T> {
        public final T defaultInstance;

        public c_2(T defaultInstance) {
            this.defaultInstance = defaultInstance;
        }

        @Override
        @SuppressWarnings("unchecked")
        public T parsePartialFrom(c.d.g.h input, k extensionRegistry) throws q {
            T message = (T) defaultInstance.m(i.NEW_MUTABLE_INSTANCE, null, null);
            try {
                message.m(i.MERGE_FROM_STREAM, input, extensionRegistry);
            } catch (RuntimeException e) {
                if (e.getCause() instanceof q) {
                    throw (q) e.getCause();
                }
                throw e;
            }
            message.q();
            return message;
        }
    }

    public abstract Object m(i method, Object arg0, Object arg1);

    /** Serialized size. */
    public abstract int b();

    /** Writes the fields to output. */
    public abstract void g(c.d.g.i output) throws IOException;

    /** Makes this message immutable. */
    public void q() {
        m(i.MAKE_IMMUTABLE, null, null);
    }

    /** A mutable copy of list with room to grow. */
    public static <E> p.c_2<E> s(p.c_2<E> list) {
        int size = list.size();
        return list.mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
    }
}
