package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * The answer to a player's ready: field 1 is the result and field 2 the table id. Each is
 * written only while its has flag is set.
 */
public final class EventMessage extends MessageMicro {
    public OperationResultData result;
    public boolean hasResult;
    public boolean hasTableId;
    public int cachedSize = -1;
    public long tableId = 0;

    @Override
    public final int getCachedSize() {
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        // For example, tableId 1000: 1 tag byte + 2 varint bytes = 3. A negative int64 takes 10
        // value bytes.
        int computeMessageSize = this.hasResult ? 0 + CodedOutputStreamMicro.computeMessageSize(1, this.result) : 0;
        if (this.hasTableId) {
            computeMessageSize += CodedOutputStreamMicro.computeInt64Size(2, this.tableId);
        }
        this.cachedSize = computeMessageSize;
        return computeMessageSize;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro codedInputStreamMicro) throws IOException {
        while (true) {
            int readTag = codedInputStreamMicro.readTag();
            if (readTag == 0) {
                return this;
            }
            // Tag 10 is field 1 with length-delimited content. Tag 16 is field 2 as a varint.
            if (readTag == 10) {
                OperationResultData parseMessageOne = new OperationResultData();
                codedInputStreamMicro.readMessage(parseMessageOne);
                this.hasResult = true;
                this.result = parseMessageOne;
            } else if (readTag == 16) {
                // Read as a full 64-bit value; a repeated field 2 replaces the earlier one.
                long int64 = codedInputStreamMicro.readInt64();
                this.hasTableId = true;
                this.tableId = int64;
            } else if (!parseUnknownField(codedInputStreamMicro, readTag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro codedOutputStreamMicro) throws IOException {
        // Fields are written in the same order that getSerializedSize counts them.
        if (this.hasResult) {
            codedOutputStreamMicro.writeMessage(1, this.result);
        }
        if (this.hasTableId) {
            codedOutputStreamMicro.writeInt64(2, this.tableId);
        }
    }
}
