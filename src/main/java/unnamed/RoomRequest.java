/*
 * Asks the room service to act on one chat room: a RoomRequestType (field 1), the room's jid
 * (field 2) and optional JoinOptions (field 3). Has-flags choose which fields are sized and
 * written, in field order, and mergeFrom sets them as their tags arrive.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/** A request about one chat room, e.g. to join it. */
public final class RoomRequest extends MessageMicro {

    public boolean hasType;
    public RoomRequestType type;
    public boolean hasRoomJid;
    public String roomJid = "";
    public boolean hasJoinOptions;
    public JoinOptions joinOptions;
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
        if (hasType) {
            // Example: JOIN_ROOM with roomJid "r@x" and no options gives 2 bytes for the enum and
            // 1 + 1 + 3 = 5 for the jid, 7 in all.
            size += CodedOutputStreamMicro.computeEnumSize(1, type.getNumber());
        }
        if (hasRoomJid) {
            size += CodedOutputStreamMicro.computeStringSize(2, roomJid);
        }
        if (hasJoinOptions) {
            // joinOptions must be non-null while hasJoinOptions is set; its size is added together
            // with a tag and a length prefix.
            size += CodedOutputStreamMicro.computeMessageSize(3, joinOptions);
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
            if (tag == 8) {
                // an unknown number is read and dropped
                RoomRequestType value = RoomRequestType.valueOf(input.readEnum());
                if (value != null) {
                    hasType = true;
                    type = value;
                }
            } else if (tag == 18) {
                String value = input.readString();
                hasRoomJid = true;
                roomJid = value;
            } else if (tag == 26) {
                // Tag 26 is field 3, length-delimited. Each occurrence builds new JoinOptions, so
                // a later one replaces the earlier instead of merging into it.
                JoinOptions value = new JoinOptions();
                input.readMessage(value);
                hasJoinOptions = true;
                joinOptions = value;
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasType) {
            output.writeEnum(1, type.getNumber());
        }
        if (hasRoomJid) {
            output.writeString(2, roomJid);
        }
        if (hasJoinOptions) {
            output.writeMessage(3, joinOptions);
        }
    }
}
