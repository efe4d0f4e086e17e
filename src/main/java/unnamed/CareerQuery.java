/*
 * Protobuf-micro message with three optional fields: user id (int64, field 1), region id (int32,
 * field 2) and tournament id (string, field 3). kind is not serialized, so a parsed query keeps
 * the kind it was constructed with. Each has-flag controls sizing and writing, and mergeFrom sets
 * it when the field is read.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * A query of the user career service about one user, told apart by kind: 5 asks for the user's
 * career in a region, 2 for his data in a career tournament.
 */
public final class CareerQuery extends MessageMicro {

    /** Which query this is (see the class comment). */
    public final int kind;
    public boolean hasUserId;
    public long userId = 0L;
    public boolean hasRegionId;
    public int regionId = 0;
    public boolean hasTournamentId;
    public String tournamentId = "";
    /** -1 until the size is first computed. */
    public int cachedSize = -1;

    public CareerQuery(int kind) {
        this.kind = kind;
    }

    @Override
    public final int getCachedSize() {
        // Cached lazily; a field set after the first size call leaves this value stale until
        // getSerializedSize runs again.
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (hasUserId) {
            size += CodedOutputStreamMicro.computeInt64Size(1, userId);
        }
        if (hasRegionId) {
            size += CodedOutputStreamMicro.computeInt32Size(2, regionId);
        }
        if (hasTournamentId) {
            size += CodedOutputStreamMicro.computeStringSize(3, tournamentId);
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
            // Tags are field << 3 | wire type: 8 is field 1 as a varint, 16 is field 2 as a
            // varint, and 26 is field 3 length-delimited (3 << 3 | 2).
            if (tag == 8) {
                long value = input.readInt64();
                hasUserId = true;
                userId = value;
            } else if (tag == 16) {
                int value = input.readInt32();
                hasRegionId = true;
                regionId = value;
            } else if (tag == 26) {
                String value = input.readString();
                hasTournamentId = true;
                tournamentId = value;
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        // Fields are written in field order, the same order getSerializedSize counts them in.
        if (hasUserId) {
            output.writeInt64(1, userId);
        }
        if (hasRegionId) {
            output.writeInt32(2, regionId);
        }
        if (hasTournamentId) {
            output.writeString(3, tournamentId);
        }
    }
}
