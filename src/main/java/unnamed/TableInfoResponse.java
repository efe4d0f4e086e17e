/*
 * Answers a table-info request with a status and the table's data as a protobuf-micro message;
 * fields 1 and 2 are both nested messages. mergeFrom reads them, getSerializedSize sums and caches
 * their encoded size, and writeTo emits them in field order. Each has flag decides whether its
 * field is present.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * A table's info.
 */
public final class TableInfoResponse extends MessageMicro {

    public boolean hasStatus;
    public OperationResultData status;
    public boolean hasInfo;
    /**
     * Null until a field 2 is read or assigned; check hasInfo before using it.
     */
    public TableData info;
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
        if (hasStatus) {
            size += CodedOutputStreamMicro.computeMessageSize(1, status);
        }
        if (hasInfo) {
            size += CodedOutputStreamMicro.computeMessageSize(2, info);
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
            // Tags 10 and 18 are fields 1 and 2 with wire type 2. Each occurrence builds a new
            // message, so a later one replaces the earlier rather than merging into it.
            if (tag == 10) {
                OperationResultData value = new OperationResultData();
                input.readMessage(value);
                hasStatus = true;
                this.status = value;
            } else if (tag == 18) {
                TableData value = new TableData();
                input.readMessage(value);
                hasInfo = true;
                this.info = value;
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasStatus) {
            output.writeMessage(1, status);
        }
        if (hasInfo) {
            output.writeMessage(2, info);
        }
    }
}
