/*
 * Protocol buffer message in the micro runtime with two optional fields: a 64-bit user id (field
 * 1) and a name (field 2). A field goes on the wire only while its has flag is set, and reading
 * sets the flag together with the value. getSerializedSize refreshes cachedSize, which
 * getCachedSize reuses.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/** Who sent chips to the user. */
public final class ChipsSender extends MessageMicro {

    public boolean hasUserId;
    public long userId = 0L;
    public boolean hasName;
    public String name = "";
    /** -1 until the size is first computed. */
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        // Computed lazily once; later field changes aren't reflected until getSerializedSize runs
        // again.
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (hasUserId) {
            size += CodedOutputStreamMicro.computeInt64Size(1, userId);
        }
        if (hasName) {
            size += CodedOutputStreamMicro.computeStringSize(2, name);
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
            // A tag is the field number shifted left 3, or'ed with the wire type: 8 is field 1 as
            // a varint, 18 is field 2 length-delimited.
            if (tag == 8) {
                long value = input.readInt64();
                hasUserId = true;
                userId = value;
            } else if (tag == 18) {
                String value = input.readString();
                hasName = true;
                name = value;
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasUserId) {
            output.writeInt64(1, userId);
        }
        if (hasName) {
            output.writeString(2, name);
        }
    }
}
