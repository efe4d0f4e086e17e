/*
 * Micro-protobuf message with three optional fields: type (1, enum), data (2, bytes) and checksum
 * (3, int32). Each field has a has-flag; sizing and writing count only flagged fields, and
 * mergeFrom sets the value and its flag together.
 */
package unnamed;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * One message of a backgammon game, carried in a table's move data. data holds the two dice of a
 * roll, or a MOVE's history (byte 1 the number of moves, then four bytes a move: die index, hit
 * flag, from, to); checksum is OmSdk.boardHash of the board after a MOVE.
 */
public final class MoveMessage extends MessageMicro {

    public boolean hasType;
    public MoveMessageType type;
    public boolean hasData;
    public ByteStringMicro data = ByteStringMicro.EMPTY;
    public boolean hasChecksum;
    public int checksum = 0;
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
            // type must be non-null whenever hasType is set, since its number is read here and in
            // writeTo.
            size += CodedOutputStreamMicro.computeEnumSize(1, type.number);
        }
        if (hasData) {
            size += CodedOutputStreamMicro.computeBytesSize(2, data);
        }
        if (hasChecksum) {
            size += CodedOutputStreamMicro.computeInt32Size(3, checksum);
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
            // A tag is the field number times 8 plus the wire type: 8 is field 1 as varint, 18 is
            // field 2 length-delimited (2*8+2), 24 is field 3 varint (3*8+0).
            if (tag == 8) {
                // an unknown number is read and dropped
                MoveMessageType value = MoveMessageType.valueOf(input.readEnum());
                // When the number is unknown, hasType and type keep whatever they held before.
                if (value != null) {
                    hasType = true;
                    type = value;
                }
            } else if (tag == 18) {
                hasData = true;
                // A field that comes again overwrites the earlier value, so the last one wins.
                data = input.readBytes();
            } else if (tag == 24) {
                hasChecksum = true;
                checksum = input.readInt32();
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasType) {
            output.writeEnum(1, type.number);
        }
        if (hasData) {
            output.writeBytes(2, data);
        }
        if (hasChecksum) {
            output.writeInt32(3, checksum);
        }
    }
}
