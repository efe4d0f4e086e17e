/*
 * Protobuf-micro message with one optional field: field 1, an embedded OperationResultData.
 * hasResult marks whether the field is present, so the size, the write and the parse all depend on
 * that flag. The size is cached after the first computation.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/** The reply to the game chat messages query: whether the playing friends' messages were taken. */
public final class GameChatMessagesQuery extends MessageMicro {

    public boolean hasResult;
    public OperationResultData result;
    /** -1 until the size is first computed. */
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        // The size is computed on first use only. cachedSize is not reset when result changes, so
        // after a change call getSerializedSize to refresh it.
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        // When hasResult is false the message is empty and its size is 0.
        if (hasResult) {
            size += CodedOutputStreamMicro.computeMessageSize(1, result);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // A tag of 0 marks the end of the input.
            if (tag == 0) {
                return this;
            }
            // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), which marks a length-delimited
            // embedded message.
            if (tag == 10) {
                OperationResultData value = new OperationResultData();
                input.readMessage(value);
                hasResult = true;
                result = value;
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
