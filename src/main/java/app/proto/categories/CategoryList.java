/*
 * Holds a protocol buffer lite message with three fields: an int32 number (field 1), a string
 * label (field 2) and a repeated list of d_2 messages (field 3). dynamicMethod is the single entry
 * point the protobuf runtime calls to parse, merge, freeze or build, and it picks the operation by
 * ordinal. getSerializedSize and writeTo walk the fields in the same order and skip the same
 * default values, so the counted size matches the bytes written. The frozen DEFAULT_INSTANCE backs
 * both the Builder and the lazily created parser.
 */
package app.proto.categories;

import c.d.g.d_2;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class CategoryList extends GeneratedMessageLite<CategoryList, CategoryList.Builder> {
    public static final CategoryList DEFAULT_INSTANCE = new CategoryList();
    public static volatile Parser<CategoryList> PARSER;
    /**
     * Only the merge branch of dynamicMethod changes this; parsing and serializing never read or
     * set it.
     */
    public int bitField;
    /**
     * Starts as the shared empty list, and parsing swaps in a mutable copy before the first add.
     */
    public Internal.ProtobufList<d_2> entries = emptyProtobufList();
    public int number_;
    public String label_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<CategoryList, Builder> {
        public Builder() {
            super(CategoryList.DEFAULT_INSTANCE);
        }
    }

    static {
        DEFAULT_INSTANCE.makeImmutable();
    }

    public CategoryList() {
    }

    // Generated-message operations, selected by the operation's ordinal
    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return DEFAULT_INSTANCE;
            case 1: {
                Visitor visitor = (Visitor) arg0;
                CategoryList other = (CategoryList) arg1;
                // A scalar counts as present only when it is not the default, so a number of 0 is
                // reported to the visitor as absent.
                boolean hasNumber = false;
                if (this.number_ != 0) {
                    hasNumber = true;
                }
                this.number_ = visitor.visitInt(hasNumber, this.number_, other.number_ != 0, other.number_);
                this.label_ = visitor.visitString(!this.label_.isEmpty(), this.label_, !other.label_.isEmpty(), other.label_);
                this.entries = visitor.visitList(this.entries, other.entries);
                // bitField is ORed in only for the merge visitor. Every other visitor leaves it
                // unchanged.
                if (visitor == MergeFromVisitor.INSTANCE) {
                    this.bitField |= other.bitField;
                }
                return this;
            }
            case 2: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // readTag returns 0 at end of input, which ends the loop. A tag packs
                        // field << 3 | wire type, so 8 is field 1 as a varint and 18 and 26 are
                        // fields 2 and 3, both length-delimited.
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            // A repeated field 1 or 2 simply overwrites, so the last occurrence
                            // wins, while field 3 entries accumulate, duplicates included.
                            this.number_ = input.readInt32();
                        } else if (tag == 18) {
                            this.label_ = input.readString();
                        } else if (tag == 26) {
                            // Whenever the list is not modifiable, as case 3 leaves it, it is
                            // replaced through mutableCopy before anything is added.
                            if (!this.entries.isModifiable()) {
                                this.entries = mutableCopy(this.entries);
                            }
                            this.entries.add(input.readMessage(d_2.h.getParserForType(), extensionRegistry));
                        } else if (!input.skipField(tag)) {
                            done = true;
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
                this.entries.makeImmutable();
                return null;
            case 4:
                return new CategoryList();
            case 5:
                return new Builder();
            case 6:
                break;
            case 7:
                // Double-checked locking: PARSER is volatile, so once set it is seen without the
                // lock, and the inner check stops two racing threads from each building one.
                if (PARSER == null) {
                    synchronized (CategoryList.class) {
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
        // Any cached value other than -1 is returned as is, so later field changes do not alter
        // the reported size.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int number = 0;
        int numberValue = this.number_;
        if (numberValue != 0) {
            // Example: number_ 5 costs computeInt32Size(1, 5) = 2 bytes, one tag and one varint
            // byte; a negative value is sign-extended to a 10-byte varint, giving 11. A label "ab"
            // then adds 1 tag + 1 length + 2 bytes = 4, for 6 in total.
            number = 0 + CodedOutputStream.computeInt32Size(1, numberValue);
        }
        if (!this.label_.isEmpty()) {
            number += CodedOutputStream.computeStringSize(2, this.label_);
        }
        for (int index = 0; index < this.entries.size(); index++) {
            number += CodedOutputStream.computeMessageSize(3, this.entries.get(index));
        }
        this.memoizedSerializedSize = number;
        return number;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        int numberValue = this.number_;
        if (numberValue != 0) {
            output.writeInt32(1, numberValue);
        }
        if (!this.label_.isEmpty()) {
            output.writeString(2, this.label_);
        }
        for (int index = 0; index < this.entries.size(); index++) {
            output.writeMessage(3, this.entries.get(index));
        }
    }
}
