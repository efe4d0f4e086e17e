/*
 * Encodes and decodes the server's add-chips answer as a protobuf micro message. It has five
 * optional fields, and each has-flag decides whether getSerializedSize counts the field and
 * writeTo writes it. mergeFrom reads tags until the end and keeps earlier values for fields it
 * does not see.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * The answer to adding chips at a table: the new buy-in, and whether it waits for the party's end.
 */
public final class AddBuyInResponse extends MessageMicro {

    public boolean hasResult;
    public OperationResultData result;
    public boolean hasTableId;
    public long tableId;
    public boolean hasBuyIn;
    public long buyIn;
    public boolean hasDeferred;
    public boolean deferred;
    public boolean hasAutoBuyin;
    public boolean autoBuyin;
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
            // The nested result is counted with its own size plus a tag and a length prefix.
            size += CodedOutputStreamMicro.computeMessageSize(1, result);
        }
        if (hasTableId) {
            // Int64 values are varints: tableId 300 takes 2 bytes plus 1 tag byte, and a negative
            // value always takes 10 bytes plus the tag.
            size += CodedOutputStreamMicro.computeInt64Size(2, tableId);
        }
        if (hasBuyIn) {
            size += CodedOutputStreamMicro.computeInt64Size(3, buyIn);
        }
        if (hasDeferred) {
            // A bool field always costs 2 bytes, one for the tag and one for the value.
            size += CodedOutputStreamMicro.computeBoolSize(4, deferred);
        }
        if (hasAutoBuyin) {
            size += CodedOutputStreamMicro.computeBoolSize(5, autoBuyin);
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
            if (tag == 10) {
                // A fresh OperationResultData is read each time tag 10 appears, so a repeated
                // field 1 replaces the earlier result rather than merging into it.
                OperationResultData value = new OperationResultData();
                input.readMessage(value);
                hasResult = true;
                this.result = value;
            } else if (tag == 16) {
                // Tags 16, 24, 32 and 40 are fields 2 to 5 with the varint wire type.
                hasTableId = true;
                tableId = input.readInt64();
            } else if (tag == 24) {
                hasBuyIn = true;
                buyIn = input.readInt64();
            } else if (tag == 32) {
                hasDeferred = true;
                deferred = input.readBool();
            } else if (tag == 40) {
                hasAutoBuyin = true;
                autoBuyin = input.readBool();
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasResult) {
            output.writeMessage(1, result);
        }
        if (hasTableId) {
            output.writeInt64(2, tableId);
        }
        if (hasBuyIn) {
            output.writeInt64(3, buyIn);
        }
        if (hasDeferred) {
            output.writeBool(4, deferred);
        }
        if (hasAutoBuyin) {
            output.writeBool(5, autoBuyin);
        }
    }
}
