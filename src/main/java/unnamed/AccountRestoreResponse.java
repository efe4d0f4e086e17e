/*
 * Holds one enum field, the restore result, as protobuf micro field 1. An empty message sizes to 0
 * and writes nothing.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Answer to an AccountRestoreRequest: AUTHENTICATION_SUCCESSFUL once the account is active again.
 */
public final class AccountRestoreResponse extends MessageMicro {

    public boolean hasResultCode;
    /**
     * Null while hasResultCode is false, so hasResultCode is read first.
     */
    public AuthResult resultCode;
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
            // Uses the enum's own wire number, so a known code takes 2 bytes: the tag and a
            // one-byte varint.
            size += CodedOutputStreamMicro.computeEnumSize(1, resultCode.number);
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
            // Tag 8 is field 1 as a varint.
            if (tag == 8) {
                // an unknown number is read and dropped
                AuthResult value = AuthResult.valueOf(input.readEnum());
                if (value != null) {
                    hasResultCode = true;
                    resultCode = value;
                }
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasResultCode) {
            output.writeEnum(1, resultCode.number);
        }
    }
}
