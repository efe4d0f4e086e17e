/*
 * A protobuf micro login answer with fields 1 to 5: a result code enum, the nick, the user id,
 * opaque session bytes and an error text. mergeFrom maps the result code's wire number through
 * AuthResult.valueOf, and getSerializedSize and writeTo turn it back into its number. Every
 * optional field follows the has-flag rule: only flagged fields are counted and written.
 */
package unnamed;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Answer to a PlainAuthRequest; sessionData is kept for the next login.
 */
public final class PlainAuthResponse extends MessageMicro {

    public boolean hasResultCode;
    /**
     * Null until a known code is read; check hasResultCode before using it.
     */
    public AuthResult resultCode;
    public boolean hasNick;
    public String nick = "";
    public boolean hasUserId;
    public long userId = 0;
    public boolean hasSessionData;
    /**
     * Starts as the empty byte string; hasSessionData tells whether the server sent any.
     */
    public ByteStringMicro sessionData = ByteStringMicro.EMPTY;
    /** text shown to the user on failure */
    public boolean hasErrorMessage;
    public String errorMessage = "";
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
        if (hasResultCode) {
            // Reads resultCode.number, so resultCode must be set whenever hasResultCode is.
            size += CodedOutputStreamMicro.computeEnumSize(1, resultCode.number);
        }
        if (hasNick) {
            size += CodedOutputStreamMicro.computeStringSize(2, nick);
        }
        if (hasUserId) {
            // An int64 varint: small ids take few bytes, and negative ids take ten.
            size += CodedOutputStreamMicro.computeInt64Size(3, userId);
        }
        if (hasSessionData) {
            size += CodedOutputStreamMicro.computeBytesSize(4, sessionData);
        }
        if (hasErrorMessage) {
            size += CodedOutputStreamMicro.computeStringSize(5, errorMessage);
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
            // Tag 8 is field 1 as a varint, and 24 is field 3 as a varint; 18, 34 and 42 are the
            // length-delimited fields 2, 4 and 5.
            if (tag == 8) {
                // an unknown number is read and dropped
                AuthResult value = AuthResult.valueOf(input.readEnum());
                // When valueOf returns null, nothing changes, so an earlier result code, if one
                // was read, is kept.
                if (value != null) {
                    hasResultCode = true;
                    resultCode = value;
                }
            } else if (tag == 18) {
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
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        // Fields are written in number order, matching getSerializedSize.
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
    }
}
