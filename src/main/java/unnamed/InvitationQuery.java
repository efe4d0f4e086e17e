/*
 * A protobuf micro message for a chat room invitation, made of five string fields, the toGameChat
 * flag, an int32 type and a HeaderMessage error as fields 1 to 8. Each field is sized and written
 * only when its has flag is set, so default values reach the stream only when flagged. mergeFrom
 * accepts fields in any order and keeps the last value of a field that appears twice.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/** An invitation into a chat room; toGameChat marks a game table's chat. */
public final class InvitationQuery extends MessageMicro {

    public boolean hasFrom;
    public String from = "";
    public boolean hasTo;
    public String to = "";
    public boolean hasRoomJid;
    public String roomJid = "";
    public boolean hasReason;
    public String reason = "";
    public boolean hasPassword;
    public String password = "";
    public boolean hasToGameChat;
    public boolean toGameChat = false;
    public boolean hasType;
    public int type = 0;
    public boolean hasError;
    /**
     * error is null until field 8 is read or the field is assigned.
     */
    public HeaderMessage error;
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
        // Sums the tag and payload bytes of each present field; for example, from "ab" alone gives
        // 4: tag, length and two bytes.
        int size = 0;
        if (hasFrom) {
            size += CodedOutputStreamMicro.computeStringSize(1, from);
        }
        if (hasTo) {
            size += CodedOutputStreamMicro.computeStringSize(2, to);
        }
        if (hasRoomJid) {
            size += CodedOutputStreamMicro.computeStringSize(3, roomJid);
        }
        if (hasReason) {
            size += CodedOutputStreamMicro.computeStringSize(4, reason);
        }
        if (hasPassword) {
            size += CodedOutputStreamMicro.computeStringSize(5, password);
        }
        if (hasToGameChat) {
            // A bool takes two bytes here, the tag plus one.
            size += CodedOutputStreamMicro.computeBoolSize(6, toGameChat);
        }
        if (hasType) {
            size += CodedOutputStreamMicro.computeInt32Size(7, type);
        }
        if (hasError) {
            size += CodedOutputStreamMicro.computeMessageSize(8, error);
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
            // String tags 10 to 42 are fields 1 to 5 with length-delimited wire type; for example,
            // 26 is 3 << 3 | 2.
            if (tag == 10) {
                String value = input.readString();
                hasFrom = true;
                from = value;
            } else if (tag == 18) {
                String value = input.readString();
                hasTo = true;
                to = value;
            } else if (tag == 26) {
                String value = input.readString();
                hasRoomJid = true;
                roomJid = value;
            } else if (tag == 34) {
                String value = input.readString();
                hasReason = true;
                reason = value;
            } else if (tag == 42) {
                String value = input.readString();
                hasPassword = true;
                password = value;
            } else if (tag == 48) {
                boolean value = input.readBool();
                hasToGameChat = true;
                toGameChat = value;
            } else if (tag == 56) {
                int value = input.readInt32();
                hasType = true;
                type = value;
            } else if (tag == 66) {
                // Each field 8 parses into a new HeaderMessage built with these constructor
                // arguments and replaces any earlier error.
                HeaderMessage value = new HeaderMessage(4, false);
                input.readMessage(value);
                hasError = true;
                error = value;
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        // Fields go out in field number order, the same order in which getSerializedSize counts
        // them.
        if (hasFrom) {
            output.writeString(1, from);
        }
        if (hasTo) {
            output.writeString(2, to);
        }
        if (hasRoomJid) {
            output.writeString(3, roomJid);
        }
        if (hasReason) {
            output.writeString(4, reason);
        }
        if (hasPassword) {
            output.writeString(5, password);
        }
        if (hasToGameChat) {
            output.writeBool(6, toGameChat);
        }
        if (hasType) {
            output.writeInt32(7, type);
        }
        if (hasError) {
            output.writeMessage(8, error);
        }
    }
}
