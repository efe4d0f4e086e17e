/*
 * A protobuf-micro message with an optional table id (int64, field 1) and an optional nested
 * OperationResultData (field 2), each guarded by a has-flag. getSerializedSize stores the size of
 * the set fields in cachedSize. mergeFrom reads tags until the input ends. writeTo emits the set
 * fields in the same order.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * A refused table action (a move the server didn't take) or a left table.
 */
public final class TableActionResponse extends MessageMicro {

    public boolean hasTableId;
    public long tableId;
    public boolean hasError;
    public OperationResultData error;
    /** -1 until the size is first computed. */
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        // Never recomputed once set; call getSerializedSize after changing the fields.
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (hasTableId) {
            size += CodedOutputStreamMicro.computeInt64Size(1, tableId);
        }
        if (hasError) {
            size += CodedOutputStreamMicro.computeMessageSize(2, error);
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
            // Tag 8 is field 1 as a varint; tag 18 is field 2 length-delimited (2 × 8 + 2).
            if (tag == 8) {
                hasTableId = true;
                tableId = input.readInt64();
            } else if (tag == 18) {
                // A fresh message per occurrence, so a repeated field 2 replaces error instead of
                // merging into it.
                OperationResultData value = new OperationResultData();
                input.readMessage(value);
                hasError = true;
                this.error = value;
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        // Same fields and order as getSerializedSize, so the output length matches cachedSize.
        if (hasTableId) {
            output.writeInt64(1, tableId);
        }
        if (hasError) {
            output.writeMessage(2, error);
        }
    }
}
