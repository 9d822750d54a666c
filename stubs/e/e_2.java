// Alias: e.e_2 is okio's Buffer under its shrunk name; okio does the work.
package e;

import okio.Buffer;

public class e_2 {
    public final Buffer buffer = new Buffer();

    /** writeUtf8 of string[beginIndex, endIndex). */
    public e_2 Q(String string, int beginIndex, int endIndex) {
        buffer.writeUtf8(string, beginIndex, endIndex);
        return this;
    }

    /** writeByte. */
    public e_2 M(int b) {
        buffer.writeByte(b);
        return this;
    }

    /** readUtf8: all the bytes, decoded. */
    public String A() {
        return buffer.readUtf8();
    }
}
