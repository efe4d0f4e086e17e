/*
 * Protobuf-micro message with one optional nested field 1, an OperationResultData. ok is its
 * presence flag: sizing, parsing and writing all treat the field as absent while ok is false. The
 * size from getSerializedSize is cached so getCachedSize can reuse it.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * The result of an operation that has nothing else to tell: joining a quick game (the table comes
 * later as QUICK_GAME_FOUND), a private table, a password, the waiting queue, a kick.
 */
public final class OperationResponse extends MessageMicro {

    public boolean ok;
    public OperationResultData result;
    /** -1 until the size is first computed. */
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        // A negative cache means no size was computed yet, so it is computed and stored first.
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (ok) {
            size += CodedOutputStreamMicro.computeMessageSize(1, result);
        }
        // Stored for getCachedSize; changing ok or result later leaves this value stale until the
        // size is computed again.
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
            // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), a length-delimited nested message.
            if (tag == 10) {
                OperationResultData value = new OperationResultData();
                input.readMessage(value);
                ok = true;
                this.result = value;
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (ok) {
            output.writeMessage(1, result);
        }
    }
}
