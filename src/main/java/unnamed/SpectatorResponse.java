/*
 * Protobuf micro message with one optional nested OperationResultData in field 1; hasResult
 * decides whether it is sized and written.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * The client's acknowledgement of a come-up or sit-down the server pushed.
 */
public final class SpectatorResponse extends MessageMicro {

    public boolean hasResult;
    public OperationResultData result;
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
            // computeMessageSize counts the tag, the length prefix and the nested message's own
            // size, so result must be non-null whenever hasResult is set.
            size += CodedOutputStreamMicro.computeMessageSize(1, result);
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
            // Tag 10 is field 1, length-delimited. A new OperationResultData is built for each
            // occurrence, so a repeated field 1 replaces the earlier value instead of merging into
            // it.
            if (tag == 10) {
                OperationResultData value = new OperationResultData();
                input.readMessage(value);
                hasResult = true;
                this.result = value;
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
    }
}
