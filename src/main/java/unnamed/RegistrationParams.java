/*
 * Protobuf-micro message with an optional table id, an optional byte payload and an optional party
 * id. The kind passed to the constructor is kept out of the wire form. Fields are sized and
 * written only when their has-flags are set, and mergeFrom sets those flags as it reads.
 */
package unnamed;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Game data for a table: a MoveMessage of the party userId names.
 */
public final class RegistrationParams extends MessageMicro {

    /** which of the merged message kinds this is */
    public final int kind;
    public boolean hasTableId;
    public long tableId;
    public boolean hasData;
    /**
     * The payload starts as the empty byte string, so data is never null before it is parsed.
     */
    public ByteStringMicro data = ByteStringMicro.EMPTY;
    /** the party id */
    public boolean hasUserId;
    public long userId;
    /** -1 until the size is first computed. */
    public int cachedSize = -1;

    public RegistrationParams(int kind) {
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
        int size = 0;
        if (hasTableId) {
            // Each int64 here costs its tag byte plus a varint; a table id of 1 costs 2 bytes.
            size += CodedOutputStreamMicro.computeInt64Size(1, tableId);
        }
        if (hasData) {
            // A byte field costs its tag, a length varint and the bytes themselves; a 3-byte
            // payload costs 1 + 1 + 3 = 5.
            size += CodedOutputStreamMicro.computeBytesSize(2, data);
        }
        if (hasUserId) {
            size += CodedOutputStreamMicro.computeInt64Size(3, userId);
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
            // Tag 8 = 1 << 3 | 0 is the table id, tag 18 = 2 << 3 | 2 is the length-delimited
            // payload, and tag 24 = 3 << 3 | 0 is the party id.
            if (tag == 8) {
                hasTableId = true;
                tableId = input.readInt64();
            } else if (tag == 18) {
                hasData = true;
                // A repeated payload field replaces the earlier bytes rather than adding to them.
                data = input.readBytes();
            } else if (tag == 24) {
                hasUserId = true;
                userId = input.readInt64();
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        // Fields are written in field-number order, whatever order they were parsed in.
        if (hasTableId) {
            output.writeInt64(1, tableId);
        }
        if (hasData) {
            output.writeBytes(2, data);
        }
        if (hasUserId) {
            output.writeInt64(3, userId);
        }
    }
}
