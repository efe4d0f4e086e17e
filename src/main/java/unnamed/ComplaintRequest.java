/*
 * Protocol buffer message in the micro runtime for a complaint: the user id (field 1, int64), the
 * type (field 2, int32) and the comment (field 3, string). Only fields with their has flag set are
 * sized and written, and parsing sets each flag with its value.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/** A complaint about a user: whom, of which type (1 the first choice of the form) and what the user wrote. */
public final class ComplaintRequest extends MessageMicro {

    public boolean hasUserId;
    public long userId = 0L;
    public boolean hasType;
    public int type = 0;
    public boolean hasComment;
    public String comment = "";
    /** -1 until the size is first computed. */
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        // Computed once on demand; after fields change, getSerializedSize must run again to
        // refresh it.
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
        if (hasType) {
            size += CodedOutputStreamMicro.computeInt32Size(2, type);
        }
        if (hasComment) {
            size += CodedOutputStreamMicro.computeStringSize(3, comment);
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
            // 8 and 16 are varints for fields 1 and 2; 26 is field 3, length-delimited.
            if (tag == 8) {
                hasUserId = true;
                userId = input.readInt64();
            } else if (tag == 16) {
                hasType = true;
                type = input.readInt32();
            } else if (tag == 26) {
                hasComment = true;
                comment = input.readString();
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        // Written in field order, matching the size computed above.
        if (hasUserId) {
            output.writeInt64(1, userId);
        }
        if (hasType) {
            output.writeInt32(2, type);
        }
        if (hasComment) {
            output.writeString(3, comment);
        }
    }
}
