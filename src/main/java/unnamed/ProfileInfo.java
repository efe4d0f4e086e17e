/*
 * Protobuf-micro reply to a nick change, with two optional fields: a nested AccountDetails result
 * at field 1 and the resulting nick string at field 2. mergeFrom fills them from the stream and
 * sets their has-flags. writeTo and getSerializedSize include only the flagged fields. The
 * computed size is cached for getCachedSize.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/** Reply to a nick change: the nick the server settled on (unique), or why it failed. */
public final class ProfileInfo extends MessageMicro {

    public boolean hasResultCode;
    public AccountDetails resultCode;
    public boolean hasNick;
    /**
     * Empty until read. hasNick, not the text, tells whether the server sent a nick, since an
     * empty nick can also be sent.
     */
    public String nick = "";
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
            size += CodedOutputStreamMicro.computeMessageSize(1, resultCode);
        }
        if (hasNick) {
            size += CodedOutputStreamMicro.computeStringSize(2, nick);
        }
        // Each call overwrites the cache, which stays accurate only until a field next changes.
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
            // Tag 10 is field 1 length-delimited, (1 << 3) | 2. Tag 18 is field 2, (2 << 3) | 2.
            if (tag == 10) {
                // A fresh message is filled each time, so a repeated field 1 replaces the earlier
                // one instead of merging into it.
                AccountDetails value = new AccountDetails();
                input.readMessage(value);
                hasResultCode = true;
                resultCode = value;
            } else if (tag == 18) {
                String value = input.readString();
                hasNick = true;
                nick = value;
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasResultCode) {
            output.writeMessage(1, resultCode);
        }
        if (hasNick) {
            output.writeString(2, nick);
        }
    }
}
