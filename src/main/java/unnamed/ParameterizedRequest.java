/*
 * Protobuf micro message pairing an int32 value (field 1) with a repeated list of
 * GameResultParameter messages (field 2). mergeFrom reads tags until 0 and appends each nested
 * message, writeTo emits the value and then every list entry in order, and getSerializedSize sums
 * the same fields and stores the total for getCachedSize.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * A request for a game module (value) with parameter values.
 */
public final class ParameterizedRequest extends MessageMicro {

    /** which of the merged message kinds this is */
    public final int kind;
    public boolean hasValue;
    public int value;
    /**
     * Starts as a mutable list, so mergeFrom can append directly; reading the same input twice
     * doubles its entries.
     */
    public List<GameResultParameter> values = new ArrayList<>();
    /** -1 until the size is first computed. */
    public int cachedSize = -1;

    public ParameterizedRequest(int kind) {
        this.kind = kind;
    }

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
        if (hasValue) {
            size += CodedOutputStreamMicro.computeInt32Size(1, value);
        }
        for (GameResultParameter value : values) {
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
            if (tag == 8) {
                hasValue = true;
                value = input.readInt32();
            } else if (tag == 18) {
                GameResultParameter value = new GameResultParameter();
                input.readMessage(value);
                values.add(value);
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasValue) {
            output.writeInt32(1, value);
        }
        for (GameResultParameter value : values) {
            output.writeMessage(2, value);
        }
    }
}
