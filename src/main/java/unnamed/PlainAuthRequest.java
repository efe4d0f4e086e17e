/*
 * A protobuf micro login request: login, password and client version strings (fields 1 to 3) and a
 * nested ClientInfo (field 4). Each optional field is counted by getSerializedSize and written by
 * writeTo only when its has-flag is set, and mergeFrom sets the flag along with the value. kind
 * lives only in the object and never enters the wire format.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Login by login name and password (AuthStrategy.INTERNAL).
 */
public final class PlainAuthRequest extends MessageMicro {

    /** Variant number the callers pass; the login requests have one variant each. */
    public final int kind;
    /**
     * Set each has-flag together with its value; a value assigned without the flag is left out of
     * the size and the output.
     */
    public boolean hasLogin;
    public String login = "";
    public boolean hasPassword;
    public String password = "";
    public boolean hasClientVersion;
    public String clientVersion = "";
    public boolean hasClientInfo;
    /**
     * Must be non-null whenever hasClientInfo is set, because both the size computation and
     * writeTo read from it.
     */
    public ClientInfo clientInfo;
    /** -1 until the size is first computed. */
    public int cachedSize = -1;

    /**
     * kind is fixed at construction; mergeFrom and writeTo ignore it.
     */
    public PlainAuthRequest(int kind) {
        this.kind = kind;
    }

    @Override
    public final int getCachedSize() {
        // Only getSerializedSize refreshes cachedSize, so after changing a field, call it again;
        // otherwise getCachedSize returns the old value.
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (hasLogin) {
            // computeStringSize counts the UTF-8 bytes plus the tag and length prefix, so a
            // non-ASCII login takes more bytes than it has characters.
            size += CodedOutputStreamMicro.computeStringSize(1, login);
        }
        if (hasPassword) {
            size += CodedOutputStreamMicro.computeStringSize(2, password);
        }
        if (hasClientVersion) {
            size += CodedOutputStreamMicro.computeStringSize(3, clientVersion);
        }
        if (hasClientInfo) {
            size += CodedOutputStreamMicro.computeMessageSize(4, clientInfo);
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
            // 10, 18 and 26 are fields 1 to 3, length-delimited (field << 3 | 2); 34 is the nested
            // ClientInfo in field 4.
            if (tag == 10) {
                hasLogin = true;
                login = input.readString();
            } else if (tag == 18) {
                hasPassword = true;
                password = input.readString();
            } else if (tag == 26) {
                hasClientVersion = true;
                clientVersion = input.readString();
            } else if (tag == 34) {
                // A new ClientInfo is filled and replaces any earlier one.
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
        if (hasLogin) {
            output.writeString(1, login);
        }
        if (hasPassword) {
            output.writeString(2, password);
        }
        if (hasClientVersion) {
            output.writeString(3, clientVersion);
        }
        if (hasClientInfo) {
            output.writeMessage(4, clientInfo);
        }
    }
}
