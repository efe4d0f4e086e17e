/*
 * Protobuf-micro message holding one optional HeaderMessage at field 1. The same presence-flag
 * pattern drives sizing, parsing and writing.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/** The messaging service ended the session; error says why. */
public final class DeauthorizationResponse extends MessageMicro {

    public boolean hasError;
    public HeaderMessage error;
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
        if (hasError) {
            size += CodedOutputStreamMicro.computeMessageSize(1, error);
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
                // The nested message is created with the same constructor arguments every time
                // before readMessage fills it.
                HeaderMessage value = new HeaderMessage(4, false);
                input.readMessage(value);
                // The flag is set only after readMessage returns, so a read that throws leaves
                // error unset.
                hasError = true;
                error = value;
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasError) {
            output.writeMessage(1, error);
        }
    }
}
