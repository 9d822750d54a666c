// Stand-in: c.d.g.h is protobuf-lite's CodedInputStream as generated code calls it; protobuf-javalite
// reads the wire format.
package c.d.g;

import com.google.protobuf.CodedInputStream;

import java.io.IOException;

public class h {
    public final CodedInputStream input;

    public h(byte[] bytes) {
        input = CodedInputStream.newInstance(bytes);
    }

    /** readTag: 0 at the end of the input. */
    public int p() throws IOException {
        return input.readTag();
    }

    /** readInt32. */
    public int l() throws IOException {
        return input.readInt32();
    }

    /** readString. */
    public String o() throws IOException {
        return input.readString();
    }

    /** readDouble. */
    public double f() throws IOException {
        return input.readDouble();
    }

    /** skipField: false on an end-group tag. */
    public boolean s(int tag) throws IOException {
        return input.skipField(tag);
    }

    /** readMessage: a length-delimited message parsed by parser. */
    public <T> T g(z<T> parser, k extensionRegistry) throws IOException {
        int oldLimit = input.pushLimit(input.readRawVarint32());
        T message = parser.parsePartialFrom(this, extensionRegistry);
        input.checkLastTagWas(0);
        input.popLimit(oldLimit);
        return message;
    }
}
