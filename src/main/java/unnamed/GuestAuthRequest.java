package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Guest login by the device's guest uid (AuthStrategy.GUEST): the server makes an account on first use.
 */
public final class GuestAuthRequest extends MessageMicro {

    /** Variant number: 0 is the guest login request. */
    public final int kind;
    public boolean hasUid;
    public String uid = "";
    public boolean hasClientVersion;
    public String clientVersion = "";
    public boolean hasClientInfo;
    public ClientInfo clientInfo;
    /** -1 until the size is first computed. */
    public int cachedSize = -1;

    public GuestAuthRequest(int kind) {
        this.kind = kind;
    }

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
            if (tag == 10) {
                hasUid = true;
                uid = input.readString();
            } else if (tag == 18) {
                hasClientVersion = true;
                clientVersion = input.readString();
            } else if (tag == 26) {
                ClientInfo value = new ClientInfo();
                input.readMessage(value);
                hasClientInfo = true;
                clientInfo = value;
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
    }
}
