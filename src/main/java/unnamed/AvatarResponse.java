/*
 * Protobuf micro message with optional avatar bytes (field 1) and an ErrorInfo (field 2), each
 * sent and counted only under its has-flag. data starts as the empty byte string, so unread data
 * is empty rather than null, while error stays null until it is read.
 */
package unnamed;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/** A user's avatar image, or the default avatar to use instead. */
public final class AvatarResponse extends MessageMicro {

    public boolean hasData;
    public ByteStringMicro data = ByteStringMicro.EMPTY;
    public boolean hasError;
    public ErrorInfo error;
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
        if (hasData) {
            // Costs the tag, a length prefix and the bytes: 200 image bytes cost 1 + 2 + 200 =
            // 203.
            size += CodedOutputStreamMicro.computeBytesSize(1, data);
        }
        if (hasError) {
            size += CodedOutputStreamMicro.computeMessageSize(2, error);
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
            // Tag 10 is field 1 length-delimited and 18 is field 2. A false from parseUnknownField
            // ends the read with whatever was set so far.
            if (tag == 10) {
                ByteStringMicro value = input.readBytes();
                hasData = true;
                data = value;
            } else if (tag == 18) {
                ErrorInfo value = new ErrorInfo();
                input.readMessage(value);
                hasError = true;
                error = value;
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasData) {
            output.writeBytes(1, data);
        }
        if (hasError) {
            output.writeMessage(2, error);
        }
    }
}
