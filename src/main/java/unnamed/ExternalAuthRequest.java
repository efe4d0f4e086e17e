/*
 * Carries a social network login as a protobuf micro message: six optional fields, each with a
 * has-flag that decides whether it is measured, written, and marked as read. getSerializedSize,
 * writeTo and mergeFrom use the same field numbers 1 to 6, so a field added to one must be added
 * to all three. kind is only stored and takes no part in encoding.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Login by a social network token; externalUserId is "fb:<id>", "vk:<id>", "ok:<uid>" or "gp:<id>".
 */
public final class ExternalAuthRequest extends MessageMicro {

    /** Variant number the callers pass; the login requests have one variant each. */
    public final int kind;
    /**
     * A value set without its has-flag is neither measured nor written; callers must set both.
     */
    public boolean hasAppId;
    public String appId = "";
    public boolean hasToken;
    public String token = "";
    public boolean hasClientVersion;
    public String clientVersion = "";
    public boolean hasExternalUserId;
    public String externalUserId = "";
    public boolean hasClientInfo;
    /**
     * Stays null until set; hasClientInfo must only be set together with a value.
     */
    public ClientInfo clientInfo;
    /** the account this device used before, if any */
    public boolean hasUserId;
    public long userId = 0;
    /** -1 until the size is first computed. */
    public int cachedSize = -1;

    public ExternalAuthRequest(int kind) {
        this.kind = kind;
    }

    @Override
    public final int getCachedSize() {
        // cachedSize keeps the result of the last measure, so it goes stale if a field changes
        // afterwards and getSerializedSize is not called again.
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        // Each term counts the field's tag and its encoded value; absent fields add nothing, so an
        // empty request measures 0.
        int size = 0;
        if (hasAppId) {
            size += CodedOutputStreamMicro.computeStringSize(1, appId);
        }
        if (hasToken) {
            size += CodedOutputStreamMicro.computeStringSize(2, token);
        }
        if (hasClientVersion) {
            size += CodedOutputStreamMicro.computeStringSize(3, clientVersion);
        }
        if (hasExternalUserId) {
            size += CodedOutputStreamMicro.computeStringSize(4, externalUserId);
        }
        if (hasClientInfo) {
            size += CodedOutputStreamMicro.computeMessageSize(5, clientInfo);
        }
        if (hasUserId) {
            size += CodedOutputStreamMicro.computeInt64Size(6, userId);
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
            // A tag is the field number times 8 plus the wire type: 10 = 1*8+2 is field 1 as
            // length-delimited, and 48 = 6*8+0 is field 6 as a varint.
            if (tag == 10) {
                hasAppId = true;
                appId = input.readString();
            } else if (tag == 18) {
                hasToken = true;
                token = input.readString();
            } else if (tag == 26) {
                hasClientVersion = true;
                clientVersion = input.readString();
            } else if (tag == 34) {
                hasExternalUserId = true;
                externalUserId = input.readString();
            } else if (tag == 42) {
                // A fresh ClientInfo is read each time, so a second field 5 in the input replaces
                // the first instead of merging into it.
                ClientInfo value = new ClientInfo();
                input.readMessage(value);
                hasClientInfo = true;
                clientInfo = value;
            } else if (tag == 48) {
                hasUserId = true;
                userId = input.readInt64();
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        // Fields go out in field-number order, matching the sizes measured above.
        if (hasAppId) {
            output.writeString(1, appId);
        }
        if (hasToken) {
            output.writeString(2, token);
        }
        if (hasClientVersion) {
            output.writeString(3, clientVersion);
        }
        if (hasExternalUserId) {
            output.writeString(4, externalUserId);
        }
        if (hasClientInfo) {
            output.writeMessage(5, clientInfo);
        }
        if (hasUserId) {
            output.writeInt64(6, userId);
        }
    }
}
