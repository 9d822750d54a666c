/*
 * Holds a protocol buffer lite message with two double fields, latitude (field 1) and longitude
 * (field 2). dynamicMethod serves the runtime's operations by ordinal: parsing fills the fields
 * from a CodedInputStream, and merging hands both pairs of values to a visitor. getSerializedSize
 * and writeTo both omit any coordinate equal to 0.0, so the counted size matches the written
 * bytes.
 */
package app.proto.geo;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class GeoPoint extends GeneratedMessageLite<GeoPoint, GeoPoint.Builder> {
    public static final GeoPoint DEFAULT_INSTANCE = new GeoPoint();
    public static volatile Parser<GeoPoint> PARSER;
    public double latitude_;
    public double longitude_;

    public static final class Builder extends GeneratedMessageLite.Builder<GeoPoint, Builder> {
        public Builder() {
            super(GeoPoint.DEFAULT_INSTANCE);
        }
    }

    static {
        DEFAULT_INSTANCE.makeImmutable();
    }

    public GeoPoint() {
    }

    // Generated-message operations, selected by the operation's ordinal
    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return DEFAULT_INSTANCE;
            case 1: {
                Visitor visitor = (Visitor) arg0;
                GeoPoint other = (GeoPoint) arg1;
                // A coordinate counts as present only when it differs from 0.0; because -0.0 ==
                // 0.0, negative zero is treated as unset too, while NaN counts as present.
                this.latitude_ = visitor.visitDouble(this.latitude_ != 0.0d, this.latitude_, other.latitude_ != 0.0d, other.latitude_);
                this.longitude_ = visitor.visitDouble(this.longitude_ != 0.0d, this.longitude_, other.longitude_ != 0.0d, other.longitude_);
                return this;
            }
            case 2: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // Tag 9 is field 1 and tag 17 is field 2, each with wire type 1 (fixed
                        // 64-bit), from field << 3 | type. Any other nonzero tag is skipped, and a
                        // false skipField result ends the loop just as tag 0 does.
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 9) {
                            this.latitude_ = input.readDouble();
                        } else if (tag != 17) {
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                        } else {
                            this.longitude_ = input.readDouble();
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e);
                    } catch (IOException ioException) {
                        throw new RuntimeException(new InvalidProtocolBufferException(ioException.getMessage()));
                    }
                }
                break;
            }
            case 3:
                // There is nothing to freeze, since the message has no list fields.
                return null;
            case 4:
                return new GeoPoint();
            case 5:
                return new Builder();
            case 6:
                break;
            case 7:
                // As in CategoryList, double-checked locking on the volatile PARSER builds the
                // parser at most once, even when the first calls come at the same time.
                if (PARSER == null) {
                    synchronized (GeoPoint.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    @Override
    public int getSerializedSize() {
        // The size is cached in memoizedSerializedSize after the first call, and -1 means it is
        // not yet computed.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        double latitude = this.latitude_;
        int total = 0;
        if (latitude != 0.0d) {
            // Each present double costs 9 bytes, one tag byte plus eight fixed bytes. A point with
            // both coordinates nonzero therefore gives 18, and 0.0, 0.0 gives 0.
            total = 0 + CodedOutputStream.computeDoubleSize(1, latitude);
        }
        double longitude = this.longitude_;
        if (longitude != 0.0d) {
            total += CodedOutputStream.computeDoubleSize(2, longitude);
        }
        this.memoizedSerializedSize = total;
        return total;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        double latitude = this.latitude_;
        if (latitude != 0.0d) {
            output.writeDouble(1, latitude);
        }
        double longitude = this.longitude_;
        if (longitude != 0.0d) {
            output.writeDouble(2, longitude);
        }
    }
}
