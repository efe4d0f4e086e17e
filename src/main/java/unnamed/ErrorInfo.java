/*
 * A protobuf micro message with one optional int64 field, number 1, named code. hasCode decides
 * whether the field is sized and written. mergeFrom sets both on tag 8 and skips all other fields.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * An image of the photo service by its id. An avatar reply carries one when the user has no avatar:
 * code is then minus the id of the default avatar to show.
 */
public final class ErrorInfo extends MessageMicro {

    public boolean hasCode;
    /**
     * Defaults to 0 and means something only while hasCode is set.
     */
    public long code = 0L;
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
        if (hasCode) {
            // One tag byte plus the varint of code. Code 300 takes 2 varint bytes, 3 in total; a
            // negative code, such as the minus id described above, always takes 10, giving 11.
            size += CodedOutputStreamMicro.computeInt64Size(1, code);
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
            // Tag 8 is field 1 with the varint wire type.
            if (tag == 8) {
                long value = input.readInt64();
                hasCode = true;
                code = value;
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasCode) {
            output.writeInt64(1, code);
        }
    }
}
