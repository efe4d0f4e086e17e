/*
 * Protocol buffer micro message with two optional fields: field 1 holds a nested PayloadMessage3
 * and field 2 holds an int32. Each field has a has-flag that decides whether it is sized, written
 * or counted. getSerializedSize computes and stores the size that getCachedSize returns. mergeFrom
 * reads tags until the end of input, overwriting any field it meets.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class OptionalPayloadMessage extends MessageMicro {
    public boolean hasMessage;
    public PayloadMessage3 message;
    /**
     * -1 means the size has not been computed yet; it is not cleared when fields change, so call
     * getSerializedSize after edits.
     */
    public int cachedSize = -1;
    public boolean hasValue;
    public int value;

    @Override
    public final int getCachedSize() {
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        // Sizes include each field's tag, so a message with neither flag set has size 0.
        int computeMessageSize = this.hasMessage ? 0 + CodedOutputStreamMicro.computeMessageSize(1, this.message) : 0;
        if (this.hasValue) {
            computeMessageSize += CodedOutputStreamMicro.computeInt32Size(2, this.value);
        }
        this.cachedSize = computeMessageSize;
        return computeMessageSize;
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (this.hasMessage) {
            output.writeMessage(1, this.message);
        }
        if (this.hasValue) {
            output.writeInt32(2, this.value);
        }
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // Tag 0 signals the end of input.
            if (tag == 0) {
                return this;
            }
            // Tag 10 is field 1 with wire type 2 (1<<3|2), a length-delimited message; tag 16 is
            // field 2 with wire type 0 (2<<3|0), a varint.
            if (tag == 10) {
                // A fresh message is read each time, so a repeated field 1 replaces the earlier
                // one rather than merging into it.
                PayloadMessage3 localPayloadMessage3 = new PayloadMessage3();
                input.readMessage(localPayloadMessage3);
                this.hasMessage = true;
                this.message = localPayloadMessage3;
            } else if (tag == 16) {
                int i = input.readInt32();
                this.hasValue = true;
                this.value = i;
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }
}
