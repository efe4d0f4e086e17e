/*
 * Requests one table's info as a protobuf-micro message: the table id as field 1, and three bool
 * switches for players, spectators and profile as fields 2 to 4. Each field has a has flag that
 * mergeFrom sets and that getSerializedSize and writeTo check, so a switch can be absent, sent as
 * true or sent as false. getSerializedSize caches the total for getCachedSize.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Asks for a table's info, with its players, spectators and profile as asked.
 */
public final class TableInfoRequest extends MessageMicro {

    public boolean hasTableId;
    public long tableId;
    public boolean hasWithPlayers;
    /**
     * Sent only when hasWithPlayers is set; setting withPlayers alone leaves it out of the encoded
     * message.
     */
    public boolean withPlayers;
    public boolean hasWithSpectators;
    public boolean withSpectators;
    public boolean hasWithProfile;
    public boolean withProfile;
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
        // Each bool costs two bytes, one for the tag and one for the value. The id costs a tag
        // byte plus its varint, so id 300 with all three switches set comes to (1 + 2) + 3 × 2 = 9
        // bytes.
        int size = 0;
        if (hasTableId) {
            size += CodedOutputStreamMicro.computeInt64Size(1, tableId);
        }
        if (hasWithPlayers) {
            size += CodedOutputStreamMicro.computeBoolSize(2, withPlayers);
        }
        if (hasWithSpectators) {
            size += CodedOutputStreamMicro.computeBoolSize(3, withSpectators);
        }
        if (hasWithProfile) {
            size += CodedOutputStreamMicro.computeBoolSize(4, withProfile);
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
            // All four fields are varints: tags 8, 16, 24 and 32 are fields 1 to 4 times 8, with
            // wire type 0.
            if (tag == 8) {
                hasTableId = true;
                tableId = input.readInt64();
            } else if (tag == 16) {
                hasWithPlayers = true;
                withPlayers = input.readBool();
            } else if (tag == 24) {
                hasWithSpectators = true;
                withSpectators = input.readBool();
            } else if (tag == 32) {
                hasWithProfile = true;
                withProfile = input.readBool();
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasTableId) {
            output.writeInt64(1, tableId);
        }
        if (hasWithPlayers) {
            output.writeBool(2, withPlayers);
        }
        if (hasWithSpectators) {
            output.writeBool(3, withSpectators);
        }
        if (hasWithProfile) {
            output.writeBool(4, withProfile);
        }
    }
}
