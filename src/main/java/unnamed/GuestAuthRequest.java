/*
 * Protobuf micro message for the guest login and push token upload requests; the same six optional
 * fields serve both kinds, and kind never enters the encoding. Each field has a has flag, and only
 * fields whose flag is set are sized, written or reported as read. getSerializedSize and writeTo
 * walk the fields in the same order, ascending by field number, so the size given to the stream
 * matches the bytes written; mergeFrom fills fields and flags from the wire.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Two requests of one shape, told apart by kind: 0 is the guest login by the device's guest uid
 * (AuthStrategy.GUEST; the server makes an account on first use), 1 the upload of a push
 * notification token to the user profile service.
 */
public final class GuestAuthRequest extends MessageMicro {

    /** Which request this is: 0 the guest login, 1 the push token upload. */
    public final int kind;
    /**
     * A value set without its has flag is neither sized nor written, so callers must set both.
     */
    public boolean hasUid;
    public String uid = "";
    public boolean hasClientVersion;
    public String clientVersion = "";
    public boolean hasClientInfo;
    public ClientInfo clientInfo;
    public boolean hasToken;
    public String token = "";
    public boolean hasService;
    public PushService service;
    public boolean hasAppName;
    public String appName = "";
    /** -1 until the size is first computed. */
    public int cachedSize = -1;

    public GuestAuthRequest(int kind) {
        this.kind = kind;
    }

    /**
     * Returns the size from the last getSerializedSize call, computing it once while still -1; a
     * field changed after that is not reflected until getSerializedSize runs again.
     */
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
        if (hasUid) {
            size += CodedOutputStreamMicro.computeStringSize(1, uid);
        }
        if (hasClientVersion) {
            size += CodedOutputStreamMicro.computeStringSize(2, clientVersion);
        }
        if (hasClientInfo) {
            size += CodedOutputStreamMicro.computeMessageSize(3, clientInfo);
        }
        if (hasToken) {
            size += CodedOutputStreamMicro.computeStringSize(4, token);
        }
        if (hasService) {
            size += CodedOutputStreamMicro.computeEnumSize(5, service.getNumber());
        }
        if (hasAppName) {
            size += CodedOutputStreamMicro.computeStringSize(6, appName);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            // Tags are field number times 8 plus wire type: 10 is field 1 length-delimited and 40
            // is field 5 varint; 0 means the input has ended.
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag == 10) {
                String value = input.readString();
                hasUid = true;
                uid = value;
            } else if (tag == 18) {
                String value = input.readString();
                hasClientVersion = true;
                clientVersion = value;
            } else if (tag == 26) {
                // A fresh ClientInfo for each tag 26, so a second field 3 replaces the first
                // instead of merging into it.
                ClientInfo value = new ClientInfo();
                input.readMessage(value);
                hasClientInfo = true;
                clientInfo = value;
            } else if (tag == 34) {
                String value = input.readString();
                hasToken = true;
                token = value;
            } else if (tag == 40) {
                // an unknown number is read and dropped
                PushService value = PushService.valueOf(input.readEnum());
                if (value != null) {
                    hasService = true;
                    service = value;
                }
            } else if (tag == 50) {
                String value = input.readString();
                hasAppName = true;
                appName = value;
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasUid) {
            output.writeString(1, uid);
        }
        if (hasClientVersion) {
            output.writeString(2, clientVersion);
        }
        if (hasClientInfo) {
            output.writeMessage(3, clientInfo);
        }
        if (hasToken) {
            output.writeString(4, token);
        }
        if (hasService) {
            output.writeEnum(5, service.getNumber());
        }
        if (hasAppName) {
            output.writeString(6, appName);
        }
    }
}
