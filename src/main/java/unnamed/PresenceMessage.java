/*
 * A protobuf-micro presence stanza with eight optional fields: from and to addresses, type, show,
 * status text, nick, room presence and an error header. Each field's has-flag alone decides
 * whether getSerializedSize counts it and writeTo writes it, and both walk the fields in number
 * order 1 to 8. kind is fixed by the constructor and never goes on the wire. An enum field whose
 * number is unknown keeps its has-flag false, so that value is lost when the message is written
 * again.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * A presence stanza: availability of a contact or room occupant, or a subscription request and its
 * answer.
 */
public final class PresenceMessage extends MessageMicro {

    /** Variant number: 0 is the presence stanza. */
    public final int kind;
    public boolean hasFrom;
    public String from = "";
    public boolean hasTo;
    public String to = "";
    public boolean hasType;
    public PresenceStatus type;
    public boolean hasShow;
    public PresenceKind show;
    /** Status text */
    public boolean hasStatus;
    public String status = "";
    /** The sender's nick, sent with subscription requests */
    public boolean hasNick;
    public String nick = "";
    /** Set when the presence comes from a room occupant */
    public boolean hasRoomPresence;
    public RoomPresence roomPresence;
    public boolean hasError;
    public HeaderMessage error;
    /** -1 until the size is first computed. */
    public int cachedSize = -1;

    public PresenceMessage(int kind) {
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
        if (hasFrom) {
            size += CodedOutputStreamMicro.computeStringSize(1, from);
        }
        if (hasTo) {
            size += CodedOutputStreamMicro.computeStringSize(2, to);
        }
        if (hasType) {
            // type must be non-null whenever hasType is set, since its number is read here;
            // mergeFrom sets the flag only together with a value.
            size += CodedOutputStreamMicro.computeEnumSize(3, type.getNumber());
        }
        if (hasShow) {
            size += CodedOutputStreamMicro.computeEnumSize(4, show.getNumber());
        }
        if (hasStatus) {
            size += CodedOutputStreamMicro.computeStringSize(5, status);
        }
        if (hasNick) {
            size += CodedOutputStreamMicro.computeStringSize(6, nick);
        }
        if (hasRoomPresence) {
            size += CodedOutputStreamMicro.computeMessageSize(7, roomPresence);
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
            // A tag is the field number shifted left three bits plus the wire type. 10, 18, 42,
            // 50, 58 and 66 are fields 1, 2, 5, 6, 7 and 8, length-delimited; 24 and 32 are fields
            // 3 and 4 as varints.
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag == 10) {
                String value = input.readString();
                hasFrom = true;
                from = value;
            } else if (tag == 18) {
                String value = input.readString();
                hasTo = true;
                to = value;
            } else if (tag == 24) {
                // an unknown number is read and dropped
                int number = input.readEnum();
                PresenceStatus value = null;
                // Scans all constants without stopping at the first match, so the last matching
                // constant is kept.
                for (PresenceStatus known : PresenceStatus.values()) {
                    if (known.getNumber() == number) {
                        value = known;
                    }
                }
                // An unknown number leaves both hasType and any earlier type unchanged.
                if (value != null) {
                    hasType = true;
                    type = value;
                }
            } else if (tag == 32) {
                // an unknown number is read and dropped
                PresenceKind value = PresenceKind.valueOf(input.readEnum());
                if (value != null) {
                    hasShow = true;
                    show = value;
                }
            } else if (tag == 42) {
                String value = input.readString();
                hasStatus = true;
                status = value;
            } else if (tag == 50) {
                String value = input.readString();
                hasNick = true;
                nick = value;
            } else if (tag == 58) {
                // Each nested message is read into a fresh object, so a repeated field 7 replaces
                // the earlier room presence rather than merging into it.
                RoomPresence value = new RoomPresence();
                input.readMessage(value);
                hasRoomPresence = true;
                roomPresence = value;
            } else if (tag == 66) {
                // Every error read here is built with kind 4 and false.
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
        if (hasFrom) {
            output.writeString(1, from);
        }
        if (hasTo) {
            output.writeString(2, to);
        }
        if (hasType) {
            // Enums are written by number, so a type read earlier goes out with the same number it
            // came in with.
            output.writeEnum(3, type.getNumber());
        }
        if (hasShow) {
            output.writeEnum(4, show.getNumber());
        }
        if (hasStatus) {
            output.writeString(5, status);
        }
        if (hasNick) {
            output.writeString(6, nick);
        }
        if (hasRoomPresence) {
            output.writeMessage(7, roomPresence);
        }
        if (hasError) {
            output.writeMessage(8, error);
        }
    }
}
