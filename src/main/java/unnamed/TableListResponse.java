/*
 * Carries an optional operation result and a repeated list of item messages in the protobuf micro
 * wire form. hasResult, not a null check, decides whether field 1 is counted and written, so
 * result must be set whenever the flag is true. getSerializedSize and writeTo walk the fields in
 * the same order, so the computed size matches the bytes written. mergeFrom appends items to the
 * list rather than replacing it.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The players at a table.
 */
public final class TableListResponse extends MessageMicro {

    public boolean hasResult;
    public OperationResultData result;
    public List<ItemMessage> items = new ArrayList<>();
    /** -1 until the size is first computed. */
    public int cachedSize = -1;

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
        if (hasResult) {
            // computeMessageSize covers the tag, the length prefix and the nested message's own
            // size.
            size += CodedOutputStreamMicro.computeMessageSize(1, result);
        }
        for (ItemMessage value : items) {
            size += CodedOutputStreamMicro.computeMessageSize(2, value);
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
            // Tag 10 is field 1, length-delimited (1 << 3 | 2). A second field 1 replaces the
            // earlier result.
            if (tag == 10) {
                OperationResultData value = new OperationResultData();
                input.readMessage(value);
                hasResult = true;
                this.result = value;
            } else if (tag == 18) {
                ItemMessage value = new ItemMessage();
                input.readMessage(value);
                items.add(value);
            } else if (!parseUnknownField(input, tag)) {
                // When parseUnknownField reports false, reading stops and what was read so far is
                // kept.
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasResult) {
            output.writeMessage(1, result);
        }
        for (ItemMessage value : items) {
            output.writeMessage(2, value);
        }
    }
}
