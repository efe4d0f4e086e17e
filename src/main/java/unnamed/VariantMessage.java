/*
 * Protobuf-micro message with an optional int32 value as field 1 and an optional nested
 * DetailMessage as field 2, each guarded by a has-flag. Each method switches on variant, but
 * variant 0 and every other value run identical code, so variant changes nothing about sizing,
 * parsing or writing. getSerializedSize recomputes the size and stores it in cachedSize.
 * getCachedSize computes only while the cache is negative. mergeFrom reads fields until the input
 * ends, and writeTo emits only the fields that are present.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class VariantMessage extends MessageMicro {
    /**
     * Fixed at construction. It picks the switch branch in each method, and both branches behave
     * the same.
     */
    public final int variant;
    public int value = 0;
    public boolean hasValue;
    /**
     * Stays null until a field-2 message is read or assigned. hasMessage, not a null check,
     * decides whether it is sized and written.
     */
    public DetailMessage message = null;
    public boolean hasMessage;
    /**
     * -1 means no size computed yet. It goes stale if fields change, until getSerializedSize runs
     * again.
     */
    public int cachedSize = -1;

    public VariantMessage(int variant) {
        this.variant = variant;
    }

    @Override
    public final int getCachedSize() {
        // Both branches compute the size once while the cache is negative, then return the cached
        // value.
        switch (variant) {
            case 0:
                if (cachedSize < 0) {
                    getSerializedSize();
                }
                return cachedSize;
            default:
                if (cachedSize < 0) {
                    getSerializedSize();
                }
                return cachedSize;
        }
    }

    @Override
    public final int getSerializedSize() {
        switch (variant) {
            case 0: {
                int valueSize;
                boolean present = this.hasValue;
                int messageSize = 0;
                if (present) {
                    // One tag byte plus the varint. A negative value is sign-extended, so it takes
                    // ten value bytes.
                    valueSize = CodedOutputStreamMicro.computeInt32Size(1, this.value);
                } else {
                    valueSize = 0;
                }
                if (this.hasMessage) {
                    // Counts the tag, the length prefix and the nested size. Example: a nested
                    // message of 3 bytes costs 1 + 1 + 3 = 5.
                    messageSize = CodedOutputStreamMicro.computeMessageSize(2, this.message);
                }
                int total = valueSize + messageSize;
                this.cachedSize = total;
                return total;
            }
            default: {
                int valueSize;
                boolean present = this.hasValue;
                int messageSize = 0;
                if (present) {
                    valueSize = CodedOutputStreamMicro.computeInt32Size(1, this.value);
                } else {
                    valueSize = 0;
                }
                if (this.hasMessage) {
                    messageSize = CodedOutputStreamMicro.computeMessageSize(2, this.message);
                }
                int total = valueSize + messageSize;
                this.cachedSize = total;
                return total;
            }
        }
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        DetailMessage subBuilder;
        switch (variant) {
            case 0:
                while (true) {
                    // Tag 0 means the end of input, so the merge returns what it has read.
                    int tag = input.readTag();
                    if (tag == 0) {
                        return this;
                    }
                    if (tag == 8) {
                        int readValue = input.readInt32();
                        this.hasValue = true;
                        this.value = readValue;
                    } else if (tag == 18) {
                        // A fresh DetailMessage is made for each occurrence, so a repeated field 2
                        // replaces the earlier message instead of merging into it, and the last
                        // one wins.
                        subBuilder = new DetailMessage();
                        input.readMessage(subBuilder);
                        this.hasMessage = true;
                        this.message = subBuilder;
                    } else if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                }
            default:
                while (true) {
                    int nextTag = input.readTag();
                    if (nextTag == 0) {
                        return this;
                    }
                    if (nextTag == 8) {
                        int nextValue = input.readInt32();
                        this.hasValue = true;
                        this.value = nextValue;
                    } else if (nextTag == 18) {
                        subBuilder = new DetailMessage();
                        input.readMessage(subBuilder);
                        this.hasMessage = true;
                        this.message = subBuilder;
                    } else if (!parseUnknownField(input, nextTag)) {
                        return this;
                    }
                }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        switch (variant) {
            case 0:
                // Fields are written in ascending number, the same order getSerializedSize counts
                // them.
                if (this.hasValue) {
                    output.writeInt32(1, this.value);
                }
                if (this.hasMessage) {
                    output.writeMessage(2, this.message);
                    return;
                }
                return;
            default:
                if (this.hasValue) {
                    output.writeInt32(1, this.value);
                }
                if (this.hasMessage) {
                    output.writeMessage(2, this.message);
                    return;
                }
                return;
        }
    }
}
