// Stand-in: c.d.g.i is protobuf-lite's CodedOutputStream as generated code calls it; protobuf-javalite
// writes the wire format.
package c.d.g;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.WireFormat;

import java.io.IOException;

public class i {
    public final CodedOutputStream output;

    /** Writes into buffer, which must hold the message's b() bytes. */
    public i(byte[] buffer) {
        output = CodedOutputStream.newInstance(buffer);
    }

    /** computeInt32Size. */
    public static int n(int fieldNumber, int value) {
        return CodedOutputStream.computeInt32Size(fieldNumber, value);
    }

    /** computeStringSize. */
    public static int x(int fieldNumber, String value) {
        return CodedOutputStream.computeStringSize(fieldNumber, value);
    }

    /** computeMessageSize. */
    public static int s(int fieldNumber, x message) {
        int size = ((m<?, ?>) message).b();
        return CodedOutputStream.computeTagSize(fieldNumber) + CodedOutputStream.computeUInt32SizeNoTag(size) + size;
    }

    /** computeDoubleSize. */
    public static int g(int fieldNumber, double value) {
        return CodedOutputStream.computeDoubleSize(fieldNumber, value);
    }

    /** writeInt32. */
    public void P(int fieldNumber, int value) throws IOException {
        output.writeInt32(fieldNumber, value);
    }

    /** writeString. */
    public void T(int fieldNumber, String value) throws IOException {
        output.writeString(fieldNumber, value);
    }

    /** writeMessage. */
    public void R(int fieldNumber, x message) throws IOException {
        m<?, ?> value = (m<?, ?>) message;
        output.writeTag(fieldNumber, WireFormat.WIRETYPE_LENGTH_DELIMITED);
        output.writeUInt32NoTag(value.b());
        value.g(this);
    }

    /** writeDouble. */
    public void L(int fieldNumber, double value) throws IOException {
        output.writeDouble(fieldNumber, value);
    }
}
