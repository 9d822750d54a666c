/*
 * Checks the wire form of two protobuf-lite messages, GeoPoint and CategoryList. The tests build
 * each message by setting its fields directly, write it with toByteArray, and read it back through
 * the parser of its default instance. They pin the exact bytes and show that zero-valued fields
 * are not written. They also show that a merge keeps the values the other message leaves unset,
 * that unknown fields are passed over, and that a parsed repeated field stays frozen until a merge
 * copies it.
 */
package app.proto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertThrows;

import app.proto.categories.CategoryList;
import app.proto.geo.GeoPoint;

import c.d.g.d_2;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

import org.junit.Test;

import java.util.Arrays;

public class ProtoMessagesTest {
    static byte[] write(GeneratedMessageLite<?, ?> message) {
        return message.toByteArray();
    }

    /**
     * parsePartialFrom returns the message without checking that it is initialized, so the tests
     * see whatever the bytes held.
     */
    static <T extends GeneratedMessageLite<T, ?>> T parse(T prototype, byte[] bytes) throws Exception {
        return prototype.getParserForType().parsePartialFrom(bytes);
    }

    static GeoPoint point(double latitude, double longitude) {
        GeoPoint point = new GeoPoint();
        point.latitude_ = latitude;
        point.longitude_ = longitude;
        return point;
    }

    static CategoryList list(int number, String label, int entries) {
        CategoryList list = new CategoryList();
        list.number_ = number;
        list.label_ = label;
        // The entries list is swapped for a modifiable copy before adding, since adding to an
        // unmodifiable list throws, as the last test shows for parsed lists.
        list.entries = list.entries.mutableCopyWithCapacity(entries);
        for (int entry = 0; entry < entries; entry++) {
            list.entries.add(new d_2());
        }
        return list;
    }

    @Test
    public void geoPointWritesWireBytesAndParsesBack() throws Exception {
        byte[] bytes = write(point(1.5, -2.0));
        assertArrayEquals(new byte[]{9, 0, 0, 0, 0, 0, 0, (byte) 0xf8, 0x3f, 17, 0, 0, 0, 0, 0, 0, 0, (byte) 0xc0}, bytes);
        GeoPoint parsed = parse(GeoPoint.DEFAULT_INSTANCE, bytes);
        assertEquals(1.5, parsed.latitude_, 0);
        assertEquals(-2.0, parsed.longitude_, 0);

        GeoPoint merged = new GeoPoint();
        // Merging the same bytes into a fresh message through the stream path must give the same
        // values as the parser did.
        merged.dynamicMethod(MethodToInvoke.MERGE_FROM_STREAM, CodedInputStream.newInstance(bytes), ExtensionRegistryLite.getEmptyRegistry());
        assertEquals(-2.0, merged.longitude_, 0);
    }

    @Test
    public void geoPointLeavesUnsetFieldsOutAndMergesTheOthersSetValues() throws Exception {
        assertArrayEquals(new byte[]{17, 0, 0, 0, 0, 0, 0, 0x14, 0x40}, write(point(0.0, 5.0)));
        // A point with both fields zero writes no bytes at all.
        assertEquals(0, point(0.0, 0.0).getSerializedSize());

        GeoPoint mine = point(1.0, 0.0);
        // mergeFrom takes only the other point's non-zero field: (1, 0) merged with (0, 2) gives
        // (1, 2), which merged with (3, 0) gives (3, 2).
        mine = mine.toBuilder().mergeFrom(point(0.0, 2.0)).buildPartial();
        assertEquals(1.0, mine.latitude_, 0);
        assertEquals(2.0, mine.longitude_, 0);
        mine = mine.toBuilder().mergeFrom(point(3.0, 0.0)).buildPartial();
        assertEquals(3.0, mine.latitude_, 0);
        assertEquals(2.0, mine.longitude_, 0);
    }

    @Test
    public void categoryListRoundTripsAndSkipsUnknownFields() throws Exception {
        byte[] bytes = write(list(7, "Gujarat", 2));
        assertArrayEquals(new byte[]{8, 7, 18, 7, 'G', 'u', 'j', 'a', 'r', 'a', 't', 26, 0, 26, 0}, bytes);

        byte[] withUnknown = Arrays.copyOf(bytes, bytes.length + 5);
        // Five extra bytes are appended after the list, and the parser must skip them as unknown,
        // leaving number, label and both entries as written.
        System.arraycopy(new byte[]{0x48, 1, 0x52, 1, 'x'}, 0, withUnknown, bytes.length, 5);
        CategoryList parsed = parse(CategoryList.DEFAULT_INSTANCE, withUnknown);
        assertEquals(7, parsed.number_);
        assertEquals("Gujarat", parsed.label_);
        assertEquals(2, parsed.entries.size());
        assertEquals(0, parse(CategoryList.DEFAULT_INSTANCE, new byte[0]).entries.size());
    }

    @Test
    public void aParsedListIsImmutableAndCopiedBeforeItGrows() throws Exception {
        byte[] bytes = write(list(7, "Gujarat", 2));
        CategoryList parsed = parse(CategoryList.DEFAULT_INSTANCE, bytes);
        assertFalse(parsed.entries.isModifiable());
        assertThrows(UnsupportedOperationException.class, () -> parsed.entries.add(new d_2()));

        Object frozen = parsed.entries;
        // Merging the same bytes again appends two more entries, 2 + 2 = 4, into a new list
        // object, since the frozen one cannot grow.
        parsed.dynamicMethod(MethodToInvoke.MERGE_FROM_STREAM, CodedInputStream.newInstance(bytes), ExtensionRegistryLite.getEmptyRegistry());
        assertEquals(4, parsed.entries.size());
        assertNotSame(frozen, parsed.entries);

        CategoryList other = parse(CategoryList.DEFAULT_INSTANCE, write(list(0, "Rajkot", 1)));
        // The builder merge overwrites number and label with the second list's set values and
        // appends its entries: 1 + 2 = 3.
        other = other.toBuilder().mergeFrom(parse(CategoryList.DEFAULT_INSTANCE, bytes)).buildPartial();
        assertEquals(7, other.number_);
        assertEquals("Gujarat", other.label_);
        assertEquals(3, other.entries.size());
    }
}
