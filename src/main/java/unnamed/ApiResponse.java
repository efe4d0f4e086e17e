/*
 * Micro protobuf message with one optional bytes field; hasBody decides both the counted size and
 * what is written, so an unset body costs no bytes.
 */
package unnamed;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/** An image of the photo service. */
public final class ApiResponse extends MessageMicro {

    public boolean hasBody;
    public ByteStringMicro body = ByteStringMicro.EMPTY;
    /** -1 until the size is first computed. */
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        // A negative value means the size was never computed; getSerializedSize fills it as a side
        // effect.
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (hasBody) {
            size += CodedOutputStreamMicro.computeBytesSize(1, body);
        }
        // Stored on every call, so after body changes, getSerializedSize must run again before
        // getCachedSize is current.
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
            // Tag 10 is field 1 with wire type 2, length-delimited: (1 << 3) | 2.
            if (tag == 10) {
                ByteStringMicro value = input.readBytes();
                hasBody = true;
                body = value;
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasBody) {
            output.writeBytes(1, body);
        }
    }
}
