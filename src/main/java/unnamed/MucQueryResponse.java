/*
 * Micro-protobuf message with five optional fields: an int operation type, the room's address,
 * subject and configuration as strings, and a nested HeaderMessage error. Each field has a
 * has-flag. getSerializedSize and writeTo count only flagged fields, in field-number order.
 * mergeFrom sets the value and its flag together as each tag arrives.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/** The outcome of a room operation: a new subject, a configuration, or an error. */
public final class MucQueryResponse extends MessageMicro {

    public boolean hasOperationType;
    /**
     * A reader sees these defaults (0 and empty strings) when a field was absent; the has-flags
     * tell an absent field apart from a sent 0 or empty string.
     */
    public int operationType = 0;
    public boolean hasRoomJid;
    public String roomJid = "";
    public boolean hasSubject;
    public String subject = "";
    public boolean hasRoomConfiguration;
    public String roomConfiguration = "";
    public boolean hasError;
    /**
     * It has no default: error stays null until it is read or set, and it must be non-null while
     * hasError is set.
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
        int size = 0;
        if (hasOperationType) {
            // Sized as int32, so a negative operationType costs ten value bytes plus the tag byte.
            size += CodedOutputStreamMicro.computeInt32Size(1, operationType);
        }
        if (hasRoomJid) {
            size += CodedOutputStreamMicro.computeStringSize(2, roomJid);
        }
        if (hasSubject) {
            size += CodedOutputStreamMicro.computeStringSize(3, subject);
        }
        if (hasRoomConfiguration) {
            size += CodedOutputStreamMicro.computeStringSize(4, roomConfiguration);
        }
        if (hasError) {
            size += CodedOutputStreamMicro.computeMessageSize(5, error);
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
            // A tag is the field number times 8 plus the wire type: 8 is field 1 as varint, 18, 26
            // and 34 are fields 2 to 4 length-delimited, and 42 (5*8+2) is the nested error.
            if (tag == 8) {
                int value = input.readInt32();
                hasOperationType = true;
                operationType = value;
            } else if (tag == 18) {
                String value = input.readString();
                hasRoomJid = true;
                // A string field that comes again overwrites the earlier value.
                roomJid = value;
            } else if (tag == 26) {
                String value = input.readString();
                hasSubject = true;
                subject = value;
            } else if (tag == 34) {
                String value = input.readString();
                hasRoomConfiguration = true;
                roomConfiguration = value;
            } else if (tag == 42) {
                // Each occurrence of field 5 builds a fresh HeaderMessage, so a repeated error
                // replaces the earlier one rather than merging into it.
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
        if (hasOperationType) {
            output.writeInt32(1, operationType);
        }
        if (hasRoomJid) {
            output.writeString(2, roomJid);
        }
        if (hasSubject) {
            output.writeString(3, subject);
        }
        if (hasRoomConfiguration) {
            output.writeString(4, roomConfiguration);
        }
        if (hasError) {
            output.writeMessage(5, error);
        }
    }
}
