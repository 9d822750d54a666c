// Stand-in: c.d.g.d_2 is a generated message type whose fields are not known here; it parses as an
// empty message that skips every field, on protobuf-lite's runtime.
package c.d.g;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class d_2 extends GeneratedMessageLite<d_2, d_2.Builder> {
    public static final d_2 h = new d_2();
    public static volatile Parser<d_2> PARSER;

    public static final class Builder extends GeneratedMessageLite.Builder<d_2, Builder> {
        public Builder() {
            super(h);
        }
    }

    @Override
    public Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                try {
                    int tag = input.readTag();
                    while (tag != 0 && input.skipField(tag)) {
                        tag = input.readTag();
                    }
                } catch (IOException e) {
                    throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()));
                }
                return h;
            case NEW_MUTABLE_INSTANCE:
                return new d_2();
            case NEW_BUILDER:
                return new Builder();
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (d_2.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(h);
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
    public int getSerializedSize() {
        return 0;
    }

    @Override
    public void writeTo(CodedOutputStream output) {
    }
}
