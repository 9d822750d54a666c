package app.proto.categories;

import c.d.g.a0;
import c.d.g.k;
import c.d.g.m;
import c.d.g.p;
import c.d.g.q;
import c.d.g.x;
import c.d.g.z;

import java.io.IOException;

/**
 * Message with an int as field 1, a string as field 2 and a list of d_2 values as field 3. A zero
 * int or an empty string counts as unset.
 */
public final class CategoryList extends m<CategoryList, CategoryList.Builder> implements x {
    public static final CategoryList DEFAULT_INSTANCE = new CategoryList();
    public static volatile z<CategoryList> PARSER;
    public int bitField;
    public p.c_2<c.d.g.d_2> entries = (p.c_2<c.d.g.d_2>) (p.c_2) a0.e;
    public int number_;
    public String label_ = "";

    public static final class Builder extends m.b_2<CategoryList, Builder> implements x {
        public Builder() {
            super(CategoryList.DEFAULT_INSTANCE);
        }
    }

    static {
        // The field initializer above runs before this block, so DEFAULT_INSTANCE is never null
        // here.
        DEFAULT_INSTANCE.q();
    }

    public CategoryList() {
    }

    // Generated-message operations, selected by the operation's ordinal
    @Override
    public final Object m(m.i method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return DEFAULT_INSTANCE;
            case 1: {
                m.j visitor = (m.j) arg0;
                CategoryList other = (CategoryList) arg1;
                boolean hasNumber = false;
                if (this.number_ != 0) {
                    hasNumber = true;
                }
                this.number_ = visitor.q(hasNumber, this.number_, other.number_ != 0, other.number_);
                this.label_ = visitor.c(!this.label_.isEmpty(), this.label_, !other.label_.isEmpty(), other.label_);
                this.entries = visitor.k(this.entries, other.entries);
                // bitField is ORed in only for the m.h.a visitor. Every other visitor leaves it
                // unchanged.
                if (visitor == m.h.a) {
                    this.bitField |= other.bitField;
                }
                return this;
            }
            case 2: {
                c.d.g.h input = (c.d.g.h) arg0;
                k extensionRegistry = (k) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // A tag is the field number shifted left by 3, ORed with the wire type. 8
                        // = 1<<3|0 is field 1 as a varint. 18 = 2<<3|2 and 26 = 3<<3|2 are fields
                        // 2 and 3, length-delimited. A tag of 0 ends the input.
                        int tag = input.p();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            this.number_ = input.l();
                        } else if (tag == 18) {
                            this.label_ = input.o();
                        } else if (tag == 26) {
                            // Whenever the list's c flag is false, as case 3 leaves it, the list
                            // is replaced through m.s before anything is added.
                            if (!((c.d.g.c_2) this.entries).c) {
                                this.entries = m.s(this.entries);
                            }
                            this.entries.add(input.g(c.d.g.d_2.h.h(), extensionRegistry));
                        } else if (!input.s(tag)) {
                            done = true;
                        }
                    } catch (q e) {
                        throw new RuntimeException(e);
                    } catch (IOException ioException) {
                        throw new RuntimeException(new q(ioException.getMessage()));
                    }
                }
                break;
            }
            case 3:
                ((c.d.g.c_2) this.entries).c = false;
                return null;
            case 4:
                return new CategoryList();
            case 5:
                return new Builder();
            case 6:
                break;
            case 7:
                // The volatile field and the second check under the lock create at most one parser
                // and make it visible to all threads.
                if (PARSER == null) {
                    synchronized (CategoryList.class) {
                        if (PARSER == null) {
                            PARSER = new m.c_2<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        // Cases 2 and 6 break out of the switch and return the default instance.
        return DEFAULT_INSTANCE;
    }

    @Override
    public int b() {
        // A value of -1 means no size is cached. Any other value is returned without recounting,
        // so fields changed after caching are not reflected.
        int size = this.e;
        if (size != -1) {
            return size;
        }
        int number = 0;
        int numberValue = this.number_;
        if (numberValue != 0) {
            number = 0 + c.d.g.i.n(1, numberValue);
        }
        if (!this.label_.isEmpty()) {
            number += c.d.g.i.x(2, this.label_);
        }
        for (int index = 0; index < this.entries.size(); index++) {
            number += c.d.g.i.s(3, this.entries.get(index));
        }
        this.e = number;
        return number;
    }

    @Override
    public void g(c.d.g.i output) throws IOException {
        int numberValue = this.number_;
        if (numberValue != 0) {
            output.P(1, numberValue);
        }
        if (!this.label_.isEmpty()) {
            output.T(2, this.label_);
        }
        for (int index = 0; index < this.entries.size(); index++) {
            output.R(3, this.entries.get(index));
        }
    }
}
