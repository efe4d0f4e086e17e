/*
 * A ticket as a protobuf micro message with one int64 id in field 1, which is sized and written
 * only when hasId is set.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/** A tournament ticket the user holds. */
public final class UserTicketMessage extends MessageMicro {

    public boolean hasId;
    public long id = 0L;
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
        if (hasId) {
            // An id of 5 sizes to 2 bytes, one for tag 8 and one for the varint, while a negative
            // id takes 11.
            size += CodedOutputStreamMicro.computeInt64Size(1, id);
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
            // Tag 8 is field 1 with varint wire type; if the id appears twice, the last value
            // wins.
            if (tag == 8) {
                long value = input.readInt64();
                hasId = true;
                id = value;
            } else if (!parseUnknownField(input, tag)) {
                // Any other tag is skipped through parseUnknownField, and a false answer from it
                // stops the loop.
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasId) {
            output.writeInt64(1, id);
        }
    }
}
