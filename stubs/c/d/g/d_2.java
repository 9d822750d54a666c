// Stand-in: c.d.g.d_2 is a generated message type whose fields are not known here; it parses as an
// empty message that skips every field.
package c.d.g;

import java.io.IOException;

public final class d_2 extends m<d_2, Object> implements x {
    public static final d_2 h = new d_2();
    public static volatile z<d_2> PARSER;

    @SuppressWarnings("unchecked")
    public z<d_2> h() {
        return (z<d_2>) m(m.i.GET_PARSER, null, null);
    }

    @Override
    public Object m(m.i method, Object arg0, Object arg1) {
        switch (method) {
            case MERGE_FROM_STREAM:
                c.d.g.h input = (c.d.g.h) arg0;
                try {
                    int tag = input.p();
                    while (tag != 0 && input.s(tag)) {
                        tag = input.p();
                    }
                } catch (IOException e) {
                    throw new RuntimeException(new q(e.getMessage()));
                }
                return h;
            case NEW_MUTABLE_INSTANCE:
                return new d_2();
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (d_2.class) {
                        if (PARSER == null) {
                            PARSER = new m.c_2<>(h);
                        }
                    }
                }
                return PARSER;
            case VISIT:
                return this;
            case MAKE_IMMUTABLE:
                return null;
            default:
                return h;
        }
    }

    @Override
    public int b() {
        return 0;
    }

    @Override
    public void g(c.d.g.i output) {
    }
}
