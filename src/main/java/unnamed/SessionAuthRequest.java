/*
 * Carries a login request holding an opaque session blob as field 1 and a client version string as
 * field 2, in the protobuf micro wire format. Each field is sent only when its has-flag is set, so
 * getSerializedSize, writeTo and mergeFrom all key off those flags, and mergeFrom sets flag and
 * value together. The kind given to the constructor is never serialized. getSerializedSize fills
 * cachedSize, which getCachedSize then reuses.
 */
package unnamed;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Login by the session blob a previous login returned.
 */
public final class SessionAuthRequest extends MessageMicro {

    /** Variant number the callers pass; the login requests have one variant each. */
    public final int kind;
    public boolean hasSessionData;
    /**
     * Starts empty so writing never meets null; while hasSessionData is false the blob isn't sent
     * at all.
     */
    public ByteStringMicro sessionData = ByteStringMicro.EMPTY;
    public boolean hasClientVersion;
    public String clientVersion = "";
    /** -1 until the size is first computed. */
    public int cachedSize = -1;

    public SessionAuthRequest(int kind) {
        this.kind = kind;
    }

    @Override
    public final int getCachedSize() {
        // Only a negative size means not yet computed; a computed size of 0 is valid and is cached
        // like any other.
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (hasSessionData) {
            // Counts the tag byte, the length varint and the bytes themselves: a 5-byte blob
            // counts 1 + 1 + 5 = 7.
            size += CodedOutputStreamMicro.computeBytesSize(1, sessionData);
        }
        if (hasClientVersion) {
            size += CodedOutputStreamMicro.computeStringSize(2, clientVersion);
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
            // Tag 10 is field 1 with the length-delimited wire type (1 << 3 | 2); 18 below is
            // field 2 the same way. A repeated field overwrites the earlier value.
            if (tag == 10) {
                hasSessionData = true;
                sessionData = input.readBytes();
            } else if (tag == 18) {
                hasClientVersion = true;
                clientVersion = input.readString();
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasSessionData) {
            output.writeBytes(1, sessionData);
        }
        if (hasClientVersion) {
            output.writeString(2, clientVersion);
        }
    }
}
