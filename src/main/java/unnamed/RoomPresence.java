/*
 * Carries one occupant's room presence as a protobuf-micro message with an optional jid string
 * (field 1) and an optional RoomRole enum (field 2). Each field is sized, written and taken as
 * read only when its has-flag is set.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/** An occupant's presence in a room: its full jid and its role there. */
public final class RoomPresence extends MessageMicro {

    public boolean hasJid;
    public String jid = "";
    public boolean hasRole;
    public RoomRole role;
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
        if (hasJid) {
            size += CodedOutputStreamMicro.computeStringSize(1, jid);
        }
        if (hasRole) {
            // The role is sent by its enum number, so PARTICIPANT (3) under tag 16 takes 2 bytes.
            // role must be non-null while hasRole is set.
            size += CodedOutputStreamMicro.computeEnumSize(2, role.getNumber());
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
            // Tag 10 is field 1, length-delimited; tag 16 is field 2 as a varint.
            if (tag == 10) {
                String value = input.readString();
                hasJid = true;
                jid = value;
            } else if (tag == 16) {
                // an unknown number is read and dropped
                RoomRole value = RoomRole.valueOf(input.readEnum());
                // A null result leaves hasRole and role as they were, so the occupant's earlier
                // role survives an unknown number.
                if (value != null) {
                    hasRole = true;
                    role = value;
                }
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasJid) {
            output.writeString(1, jid);
        }
        if (hasRole) {
            output.writeEnum(2, role.getNumber());
        }
    }
}
