/*
 * Micro protocol-buffer message for one standings row: place, points, nick, user id and a boolean
 * named flag. Each field has a has-flag that decides whether it is sized and written.
 * getSerializedSize caches the total in cachedSize for getCachedSize. mergeFrom reads tags until
 * the input ends, and writeTo writes present fields in field-number order.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/** A player in the standings of a league. */
public final class LeagueMember extends MessageMicro {

    public boolean hasPlace;
    public int place = 0;
    public boolean hasPoints;
    public int points = 0;
    public boolean hasNick;
    public String nick = "";
    public boolean hasUserId;
    public long userId = 0L;
    public boolean hasFlag;
    /**
     * Like the other fields, this value is sent only when hasFlag is true; false with the flag set
     * is written, false without it is not.
     */
    public boolean flag = false;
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
        // For example, place 3 costs one tag byte and one varint byte, 2 bytes; a negative int32
        // needs ten value bytes.
        if (hasPlace) {
            size += CodedOutputStreamMicro.computeInt32Size(1, place);
        }
        if (hasPoints) {
            size += CodedOutputStreamMicro.computeInt32Size(2, points);
        }
        if (hasNick) {
            size += CodedOutputStreamMicro.computeStringSize(3, nick);
        }
        if (hasUserId) {
            size += CodedOutputStreamMicro.computeInt64Size(4, userId);
        }
        if (hasFlag) {
            // A bool always costs two bytes here: one for the tag and one for the value.
            size += CodedOutputStreamMicro.computeBoolSize(5, flag);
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
            // Tags 8, 16, 26, 32 and 40 are fields 1 to 5: varint, varint, length-delimited
            // string, varint, varint.
            if (tag == 8) {
                // Every value is read before its flag is set, so a failed read leaves that field
                // marked absent.
                int value = input.readInt32();
                hasPlace = true;
                place = value;
            } else if (tag == 16) {
                int value = input.readInt32();
                hasPoints = true;
                points = value;
            } else if (tag == 26) {
                String value = input.readString();
                hasNick = true;
                nick = value;
            } else if (tag == 32) {
                long value = input.readInt64();
                hasUserId = true;
                userId = value;
            } else if (tag == 40) {
                boolean value = input.readBool();
                hasFlag = true;
                flag = value;
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasPlace) {
            output.writeInt32(1, place);
        }
        if (hasPoints) {
            output.writeInt32(2, points);
        }
        if (hasNick) {
            output.writeString(3, nick);
        }
        if (hasUserId) {
            output.writeInt64(4, userId);
        }
        if (hasFlag) {
            output.writeBool(5, flag);
        }
    }
}
