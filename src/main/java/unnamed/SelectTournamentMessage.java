/*
 * Encodes and decodes a protobuf message with an optional int64 tournament id (field 1) and an
 * optional enum round type (field 2). Sizing, writing and reading walk the two fields in the same
 * order, and the size is cached for getCachedSize. kind is set only by the constructor and is
 * never serialized.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/** Tells the server which tournament the user looks at. */
public final class SelectTournamentMessage extends MessageMicro {

    /** Which message this is: 6. */
    public final int kind;
    public boolean hasTournamentId;
    public long tournamentId = 0L;
    public boolean hasRoundType;
    /**
     * Stays null until it is set or decoded, so hasRoundType must not be true while it is null, or
     * sizing and writing throw NullPointerException.
     */
    public RoundType roundType;
    /** -1 until the size is first computed. */
    public int cachedSize = -1;

    public SelectTournamentMessage(int kind) {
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
        if (hasTournamentId) {
            // An int64 is written as a varint, so a negative id always takes 10 bytes.
            size += CodedOutputStreamMicro.computeInt64Size(1, tournamentId);
        }
        if (hasRoundType) {
            size += CodedOutputStreamMicro.computeEnumSize(2, roundType.getNumber());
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
            // Tag 8 is field 1 as a varint (1×8+0), and tag 16 below is field 2 as a varint
            // (2×8+0).
            if (tag == 8) {
                long value = input.readInt64();
                hasTournamentId = true;
                tournamentId = value;
            } else if (tag == 16) {
                // an unknown number is read and dropped
                RoundType value = RoundType.valueOf(input.readEnum());
                if (value != null) {
                    hasRoundType = true;
                    roundType = value;
                }
            } else if (!parseUnknownField(input, tag)) {
                // A false result from parseUnknownField, given on a group end tag, stops the
                // parse.
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasTournamentId) {
            output.writeInt64(1, tournamentId);
        }
        if (hasRoundType) {
            output.writeEnum(2, roundType.getNumber());
        }
    }
}
