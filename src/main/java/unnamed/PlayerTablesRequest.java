/*
 * A protobuf-micro request with an optional user id (field 1) and an int value (field 2), each
 * sent only when its has-flag is set. kind is fixed at construction and is not part of the wire
 * data: it is never sized, read or written.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Asks for the tables a user plays at, up to a limit.
 */
public final class PlayerTablesRequest extends MessageMicro {

    /** which of the merged message kinds this is */
    public final int kind;
    public boolean hasUserId;
    public long userId;
    public boolean hasValue;
    public int value;
    /** -1 until the size is first computed. */
    public int cachedSize = -1;

    public PlayerTablesRequest(int kind) {
        this.kind = kind;
    }

    @Override
    public final int getCachedSize() {
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        // For example, userId 5 with its flag set adds one tag byte and one varint byte, 2 in all.
        // A negative int32 value costs ten varint bytes because it is sign-extended.
        int size = 0;
        if (hasUserId) {
            size += CodedOutputStreamMicro.computeInt64Size(1, userId);
        }
        if (hasValue) {
            size += CodedOutputStreamMicro.computeInt32Size(2, value);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // The flag is set before the read, so if the read throws, the flag stays set over the
            // old value.
            if (tag == 8) {
                hasUserId = true;
                userId = input.readInt64();
            } else if (tag == 16) {
                hasValue = true;
                value = input.readInt32();
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasUserId) {
            output.writeInt64(1, userId);
        }
        if (hasValue) {
            output.writeInt32(2, value);
        }
    }
}
