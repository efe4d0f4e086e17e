/*
 * Protobuf-micro message with one optional field, number 1, holding a HeaderMessage. hasBody
 * records whether that field is present, and both sizing and writing depend on it.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class PayloadMessage2 extends MessageMicro {

    /**
     * -1 means the size has not been computed yet; getCachedSize computes it on first use.
     */
    public int cachedSize = -1;
    public HeaderMessage body;
    public boolean hasBody;

    public PayloadMessage2() {
    }

    @Override
    public final int getCachedSize() {
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override // com.google.protobuf.micro.MessageMicro
    public final int getSerializedSize() {
        // The size is 0 when there is no body; otherwise it is the encoded size of field 1 with
        // its tag and length.
        cachedSize = hasBody ? CodedOutputStreamMicro.computeMessageSize(1, body) : 0;
        return cachedSize;
    }

    @Override // com.google.protobuf.micro.MessageMicro
    public final MessageMicro mergeFrom(CodedInputStreamMicro codedInputStreamMicro) throws IOException {
        while (true) {
            int tag = codedInputStreamMicro.readTag();
            // A tag of 0 marks the end of the input.
            if (tag == 0) {
                return this;
            }
            // Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2 = 10.
            if (tag == 10) {
                // Each occurrence parses into a fresh HeaderMessage and replaces any earlier body,
                // so the last one wins.
                HeaderMessage message = new HeaderMessage(4, false);
                codedInputStreamMicro.readMessage(message);
                hasBody = true;
                body = message;
            } else if (!parseUnknownField(codedInputStreamMicro, tag)) {
                break;
            }
        }
        return this;
    }

    @Override // com.google.protobuf.micro.MessageMicro
    public final void writeTo(CodedOutputStreamMicro codedOutputStreamMicro) throws IOException {
        if (hasBody) {
            codedOutputStreamMicro.writeMessage(1, body);
        }
    }
}
