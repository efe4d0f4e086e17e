/*
 * Serializes one round prize as a protobuf micro message, with amount as int64 field 1 and rank as
 * int32 field 2, each written only when its has flag is set. getSerializedSize computes the byte
 * size and stores it for getCachedSize to reuse, and mergeFrom reads fields until the stream ends.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/** A prize of a composite tournament's round: the place (rank) and its amount. */
public final class ICareerTournamentRoundPrize extends MessageMicro {

    /**
     * A value set without its has flag is left out of both the size and writeTo.
     */
    public boolean hasAmount;
    public long amount = 0L;
    public boolean hasRank;
    public int rank = 0;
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
        if (hasAmount) {
            // The size counts the tag as well; amount 1000 costs 3 bytes, one tag byte and two
            // varint bytes.
            size += CodedOutputStreamMicro.computeInt64Size(1, amount);
        }
        if (hasRank) {
            size += CodedOutputStreamMicro.computeInt32Size(2, rank);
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
            // Tag 8 is field 1 with varint wire type (1 << 3 | 0), and 16 is field 2 (2 << 3 | 0).
            if (tag == 8) {
                long value = input.readInt64();
                hasAmount = true;
                amount = value;
            } else if (tag == 16) {
                int value = input.readInt32();
                hasRank = true;
                rank = value;
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasAmount) {
            output.writeInt64(1, amount);
        }
        if (hasRank) {
            output.writeInt32(2, rank);
        }
    }
}
