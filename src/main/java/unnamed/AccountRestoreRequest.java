/*
 * Carries the user id and restore token as protobuf micro fields 1 and 2. Only fields with their
 * has-flag set are sized and written, and mergeFrom sets value and flag as it reads.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Restores an inactive account with the token its ACCOUNT_INACTIVE answer gave.
 */
public final class AccountRestoreRequest extends MessageMicro {

    public boolean hasUserId;
    public long userId = 0;
    public boolean hasRestoreToken;
    public String restoreToken = "";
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
        if (hasUserId) {
            // A user id from 1 to 127 costs 2 bytes: the tag and a one-byte varint.
            size += CodedOutputStreamMicro.computeInt64Size(1, userId);
        }
        if (hasRestoreToken) {
            // A 10-character ASCII token costs 12 bytes: the tag, the length and the 10 bytes.
            size += CodedOutputStreamMicro.computeStringSize(2, restoreToken);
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
            // Tag 8 is field 1 as a varint and tag 18 is field 2 length-delimited; any other field
            // is skipped, and false from parseUnknownField ends the read.
            if (tag == 8) {
                hasUserId = true;
                userId = input.readInt64();
            } else if (tag == 18) {
                hasRestoreToken = true;
                restoreToken = input.readString();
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
        if (hasRestoreToken) {
            output.writeString(2, restoreToken);
        }
    }
}
