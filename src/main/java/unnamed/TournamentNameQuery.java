/*
 * Encodes a query as a protobuf-micro message of six optional fields, each paired with a has-flag
 * that alone decides whether the field is counted, written or marked as read. getSerializedSize
 * adds up the encoded size of the flagged fields and stores it in cachedSize, which getCachedSize
 * fills on first use. writeTo emits the same fields in the same ascending order, so the size and
 * the bytes agree. mergeFrom reads tag after tag, setting a value and its flag for each known
 * field, until the input ends or an unknown field stops it.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * A query by name of one of several small messages, told apart by kind: 2 asks the tournament
 * service for a composite tournament's rounds, 5 the profile service for users by nick.
 */
public final class TournamentNameQuery extends MessageMicro {

    /** Which query this is (see the class comment). */
    public final int kind;
    /**
     * Setting a value without its has-flag sends nothing: every field here is sized and written
     * only when its flag is true, and mergeFrom sets the flag for each field it reads.
     */
    public boolean hasTypeId;
    public int typeId = 0;
    public boolean hasTournamentId;
    public int tournamentId = 0;
    public boolean hasName;
    public String name = "";
    public boolean hasNick;
    public String nick = "";
    public boolean hasOffset;
    public int offset = 0;
    public boolean hasLimit;
    public int limit = 0;
    /** -1 until the size is first computed. */
    public int cachedSize = -1;

    public TournamentNameQuery(int kind) {
        this.kind = kind;
    }

    @Override
    public final int getCachedSize() {
        // cachedSize is rewritten only by getSerializedSize, so after a field changes it keeps the
        // old size until that method runs again.
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        // Each field costs its tag plus its value; typeId 5 under field 1 takes one tag byte and
        // one varint byte, 2 in all, while a string adds a length prefix before its UTF-8 bytes.
        int size = 0;
        if (hasTypeId) {
            size += CodedOutputStreamMicro.computeInt32Size(1, typeId);
        }
        if (hasTournamentId) {
            size += CodedOutputStreamMicro.computeInt32Size(2, tournamentId);
        }
        if (hasName) {
            size += CodedOutputStreamMicro.computeStringSize(3, name);
        }
        if (hasNick) {
            size += CodedOutputStreamMicro.computeStringSize(4, nick);
        }
        if (hasOffset) {
            size += CodedOutputStreamMicro.computeInt32Size(5, offset);
        }
        if (hasLimit) {
            size += CodedOutputStreamMicro.computeInt32Size(6, limit);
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
            // A tag is the field number times 8 plus the wire type: 8 is field 1 as a varint, 26
            // is field 3 (24) plus 2 for a length-delimited string.
            if (tag == 8) {
                int value = input.readInt32();
                hasTypeId = true;
                typeId = value;
            } else if (tag == 16) {
                int value = input.readInt32();
                hasTournamentId = true;
                tournamentId = value;
            } else if (tag == 26) {
                String value = input.readString();
                hasName = true;
                name = value;
            } else if (tag == 34) {
                String value = input.readString();
                hasNick = true;
                nick = value;
            } else if (tag == 40) {
                int value = input.readInt32();
                hasOffset = true;
                offset = value;
            } else if (tag == 48) {
                int value = input.readInt32();
                hasLimit = true;
                limit = value;
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasTypeId) {
            output.writeInt32(1, typeId);
        }
        if (hasTournamentId) {
            output.writeInt32(2, tournamentId);
        }
        if (hasName) {
            output.writeString(3, name);
        }
        if (hasNick) {
            output.writeString(4, nick);
        }
        if (hasOffset) {
            output.writeInt32(5, offset);
        }
        if (hasLimit) {
            output.writeInt32(6, limit);
        }
    }
}
