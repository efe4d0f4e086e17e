/*
 * Protocol buffer message in the micro runtime with three optional nested messages: an operation
 * result (field 1), the table (field 2) and the table state (field 3). Each is sized and written
 * only while its has flag is set. Parsing builds a fresh nested message for each occurrence.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * The answer to joining a table as a spectator: the table and, during a party, its state.
 */
public final class ComeUpSpectatorResponse extends MessageMicro {

    public boolean hasResult;
    public OperationResultData result;
    public boolean hasTableInfo;
    public TableData tableInfo;
    public boolean hasTableState;
    public TelemetryEventMessage tableState;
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
            // A nested message costs its tag, a length prefix and its own serialized size.
            size += CodedOutputStreamMicro.computeMessageSize(1, result);
        }
        if (hasTableInfo) {
            size += CodedOutputStreamMicro.computeMessageSize(2, tableInfo);
        }
        if (hasTableState) {
            size += CodedOutputStreamMicro.computeMessageSize(3, tableState);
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
            // Tags 10, 18 and 26 are fields 1 to 3 with wire type 2, length-delimited.
            if (tag == 10) {
                // A fresh instance per occurrence, so a repeated field replaces the earlier value
                // instead of merging into it.
                OperationResultData value = new OperationResultData();
                input.readMessage(value);
                hasResult = true;
                this.result = value;
            } else if (tag == 18) {
                TableData value = new TableData();
                input.readMessage(value);
                hasTableInfo = true;
                this.tableInfo = value;
            } else if (tag == 26) {
                TelemetryEventMessage value = new TelemetryEventMessage();
                input.readMessage(value);
                hasTableState = true;
                this.tableState = value;
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        // Requires each flagged field to hold a message.
        if (hasResult) {
            output.writeMessage(1, result);
        }
        if (hasTableInfo) {
            output.writeMessage(2, tableInfo);
        }
        if (hasTableState) {
            output.writeMessage(3, tableState);
        }
    }
}
