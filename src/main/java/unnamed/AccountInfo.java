/*
 * Carries a user's id, invitation token and time zone offset as a protobuf micro message. Each
 * field is paired with a has-flag: the size and write methods only cover fields whose flag is set,
 * and mergeFrom sets value and flag together. A field that occurs twice keeps the last value read.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/** A user's account as the profile service finds it. */
public final class AccountInfo extends MessageMicro {

    /** user id */
    public boolean hasId;
    public long id = 0L;
    /** What a friend invitation to this account is sent with */
    public boolean hasToken;
    public String token = "";
    /** minutes east of UTC */
    public boolean hasTimezoneOffset;
    public int timezoneOffset = 0;
    /** -1 until the size is first computed. */
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        // The size is computed on the first call only; later changes need getSerializedSize to
        // refresh it.
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (hasId) {
            // An id from 1 to 127 takes 2 bytes: the tag and a one-byte varint.
            size += CodedOutputStreamMicro.computeInt64Size(1, id);
        }
        if (hasToken) {
            size += CodedOutputStreamMicro.computeStringSize(2, token);
        }
        if (hasTimezoneOffset) {
            // A negative offset, e.g. -300, is sign-extended and takes a 10-byte varint.
            size += CodedOutputStreamMicro.computeInt32Size(3, timezoneOffset);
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
            // Tags: 8 is field 1 as a varint, 18 is field 2 length-delimited, and 24 is field 3 as
            // a varint.
            if (tag == 8) {
                long value = input.readInt64();
                hasId = true;
                id = value;
            } else if (tag == 18) {
                String value = input.readString();
                hasToken = true;
                token = value;
            } else if (tag == 24) {
                int value = input.readInt32();
                hasTimezoneOffset = true;
                timezoneOffset = value;
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasId) {
            output.writeInt64(1, id);
        }
        if (hasToken) {
            output.writeString(2, token);
        }
        if (hasTimezoneOffset) {
            output.writeInt32(3, timezoneOffset);
        }
    }
}
