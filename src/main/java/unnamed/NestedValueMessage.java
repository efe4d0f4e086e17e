/*
 * Protobuf-micro message with two optional fields: field 1 is an embedded OperationResultData and
 * field 2 is an int32. The has-flags track which fields are present. mergeFrom sets them, and
 * getSerializedSize and writeTo include only flagged fields.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class NestedValueMessage extends MessageMicro {
    public boolean hasMessage;
    public boolean hasValue;
    public OperationResultData message;
    public int value;
    /**
     * A value of -1 means the size has not been computed yet. getCachedSize then computes it on
     * demand. Assigning the public fields later does not reset it, so call getSerializedSize again
     * after changes.
     */
    public int cachedSize = -1;

    public NestedValueMessage() {
        this.message = null;
        this.value = 0;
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
        if (hasMessage) size = 0 + CodedOutputStreamMicro.computeMessageSize(1, message);
        if (hasValue) size += CodedOutputStreamMicro.computeInt32Size(2, value);
        cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro codedInputStreamMicro) throws IOException {
        while (true) {
            int readTag = codedInputStreamMicro.readTag();
            if (readTag == 0) {
                return this;
            }
            // A tag is the field number shifted left by 3, ORed with the wire type. 1<<3|2 = 10 is
            // field 1, length-delimited; 2<<3|0 = 16 is field 2, varint. A tag of 0 means end of
            // input.
            if (readTag == 10) {
                OperationResultData payload = new OperationResultData();
                codedInputStreamMicro.readMessage(payload);
                hasMessage = true;
                message = payload;
            } else if (readTag == 16) {
                int readInt32 = codedInputStreamMicro.readInt32();
                hasValue = true;
                value = readInt32;
            } else if (!parseUnknownField(codedInputStreamMicro, readTag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro codedOutputStreamMicro) throws IOException {
        // A flagged field is written even when it holds a default, such as value 0.
        if (hasMessage) {
            codedOutputStreamMicro.writeMessage(1, message);
        }
        if (hasValue) {
            codedOutputStreamMicro.writeInt32(2, value);
        }
    }
}
