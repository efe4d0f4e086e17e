/*
 * Protobuf micro message the server sends back for a GuestAuthRequest: result code, nick, user id,
 * session bytes, error text and account restore details, each with a has flag. getSerializedSize
 * and writeTo visit fields 1 to 7 in the same order, so the computed size matches the written
 * bytes. mergeFrom sets fields as their tags arrive; a field repeated on the wire keeps its last
 * value.
 */
package unnamed;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Answer to a GuestAuthRequest; ACCOUNT_CREATED on the first login of a device.
 */
public final class GuestAuthResponse extends MessageMicro {

    public boolean hasResultCode;
    public AuthResult resultCode;
    public boolean hasNick;
    public String nick = "";
    public boolean hasUserId;
    /**
     * Encoded as a plain int64 varint, so a negative id takes ten bytes plus its tag.
     */
    public long userId = 0;
    public boolean hasSessionData;
    /**
     * Starts as the library's empty byte string rather than null.
     */
    public ByteStringMicro sessionData = ByteStringMicro.EMPTY;
    /** text shown to the user on failure */
    public boolean hasErrorMessage;
    public String errorMessage = "";
    /** set for ACCOUNT_INACTIVE when the account can be restored */
    public boolean hasAccountRestoreToken;
    public String accountRestoreToken = "";
    /** ms since the epoch; 0 when no deletion is planned */
    public boolean hasAccountDeleteDate;
    public long accountDeleteDate = 0;
    /** -1 until the size is first computed. */
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    /**
     * Example: with only userId 5 set, the result is 1 tag byte plus 1 varint byte, so 2.
     */
    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (hasResultCode) {
            size += CodedOutputStreamMicro.computeEnumSize(1, resultCode.number);
        }
        if (hasNick) {
            size += CodedOutputStreamMicro.computeStringSize(2, nick);
        }
        if (hasUserId) {
            size += CodedOutputStreamMicro.computeInt64Size(3, userId);
        }
        if (hasSessionData) {
            size += CodedOutputStreamMicro.computeBytesSize(4, sessionData);
        }
        if (hasErrorMessage) {
            size += CodedOutputStreamMicro.computeStringSize(5, errorMessage);
        }
        if (hasAccountRestoreToken) {
            size += CodedOutputStreamMicro.computeStringSize(6, accountRestoreToken);
        }
        if (hasAccountDeleteDate) {
            size += CodedOutputStreamMicro.computeInt64Size(7, accountDeleteDate);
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
            // 8 is field 1 as a varint; the has flag is set only after the number maps to a known
            // AuthResult.
            if (tag == 8) {
                // an unknown number is read and dropped
                AuthResult value = AuthResult.valueOf(input.readEnum());
                if (value != null) {
                    hasResultCode = true;
                    resultCode = value;
                }
            } else if (tag == 18) {
                // The flag is set before reading, so if the read throws, hasNick is already true
                // while nick keeps its earlier value; the same holds for the fields below.
                hasNick = true;
                nick = input.readString();
            } else if (tag == 24) {
                hasUserId = true;
                userId = input.readInt64();
            } else if (tag == 34) {
                hasSessionData = true;
                sessionData = input.readBytes();
            } else if (tag == 42) {
                hasErrorMessage = true;
                errorMessage = input.readString();
            } else if (tag == 50) {
                hasAccountRestoreToken = true;
                accountRestoreToken = input.readString();
            } else if (tag == 56) {
                hasAccountDeleteDate = true;
                accountDeleteDate = input.readInt64();
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        // resultCode is dereferenced for its number, so hasResultCode must only be true while a
        // value is set.
        if (hasResultCode) {
            output.writeEnum(1, resultCode.number);
        }
        if (hasNick) {
            output.writeString(2, nick);
        }
        if (hasUserId) {
            output.writeInt64(3, userId);
        }
        if (hasSessionData) {
            output.writeBytes(4, sessionData);
        }
        if (hasErrorMessage) {
            output.writeString(5, errorMessage);
        }
        if (hasAccountRestoreToken) {
            output.writeString(6, accountRestoreToken);
        }
        if (hasAccountDeleteDate) {
            output.writeInt64(7, accountDeleteDate);
        }
    }
}
