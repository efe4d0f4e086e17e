/*
 * Protobuf-micro message with two optional fields: a nested OperationResultData at field 1, whose
 * presence flag is ok, and an int32 index at field 2. Size, parsing and writing each look only at
 * the presence flags, so a field that is set but not flagged is neither counted nor sent.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * The result of inviting a friend to a pair game, and the invitation's number.
 */
public final class CreatePairGameInviteResponse extends MessageMicro {

    /**
     * Presence flag for result; mergeFrom sets it only after the nested message has been read in
     * full.
     */
    public boolean ok;
    public OperationResultData result;
    public boolean hasIndex;
    public int index;
    /** -1 until the size is first computed. */
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        // getSerializedSize stores its total in cachedSize as a side effect. Later changes to
        // fields show up only after it is called again.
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
        if (hasIndex) {
            size += CodedOutputStreamMicro.computeInt32Size(2, index);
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
            // Tag 10 is field 1 with wire type 2, the length-delimited form: (1 << 3) | 2.
            if (tag == 10) {
                OperationResultData value = new OperationResultData();
                input.readMessage(value);
                ok = true;
                this.result = value;
            } else if (tag == 16) {
                hasIndex = true;
                index = input.readInt32();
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
        if (hasIndex) {
            output.writeInt32(2, index);
        }
    }
}
