/*
 * Micro protocol-buffer message with a player's user id, nick and presence, each with a has-flag
 * that decides whether it is sized and written. getSerializedSize caches its total in cachedSize
 * for getCachedSize. mergeFrom reads tags until the input ends, and writeTo writes the present
 * fields in field-number order.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * A player as the game service shows them: id, nick and where they are.
 */
public final class ItemMessage extends MessageMicro {

    public boolean hasUserId;
    public long userId;
    public boolean hasNick;
    public String nick = "";
    public boolean hasOnlineStatus;
    public PlayerPresence onlineStatus;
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
            size += CodedOutputStreamMicro.computeInt64Size(1, userId);
        }
        if (hasNick) {
            size += CodedOutputStreamMicro.computeStringSize(2, nick);
        }
        if (hasOnlineStatus) {
            // Presence is sized and written by its number, so onlineStatus must be non-null
            // whenever hasOnlineStatus is true.
            size += CodedOutputStreamMicro.computeEnumSize(3, onlineStatus.number);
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
            // Tags 8, 18 and 24 are fields 1, 2 and 3, read as a varint, a length-delimited string
            // and a varint.
            if (tag == 8) {
                hasUserId = true;
                userId = input.readInt64();
            } else if (tag == 18) {
                hasNick = true;
                nick = input.readString();
            } else if (tag == 24) {
                // A presence number this client doesn't know maps to null and is dropped; the flag
                // and any earlier presence stay as they were.
                PlayerPresence value = PlayerPresence.valueOf(input.readEnum());
                if (value != null) {
                    hasOnlineStatus = true;
                    this.onlineStatus = value;
                }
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
        if (hasNick) {
            output.writeString(2, nick);
        }
        if (hasOnlineStatus) {
            output.writeEnum(3, onlineStatus.number);
        }
    }
}
