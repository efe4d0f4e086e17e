/*
 * Protobuf micro message with two optional int32 fields: total rounds (field 1) and minimum career
 * level (field 2). Each field has a has-flag that decides whether it is sized and written.
 * getSerializedSize computes the byte count and stores it in cachedSize, and getCachedSize reuses
 * that stored value. mergeFrom reads tags until the input ends, and writeTo emits only the fields
 * whose flag is set.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/** How a career tournament is played. */
public final class CareerTournamentInfo extends MessageMicro {

    public boolean hasTotalRounds;
    public int totalRounds = 0;
    /** The career level a user needs before the tournament unlocks. */
    public boolean hasMinCareerLevel;
    public int minCareerLevel = 0;
    /** -1 until the size is first computed. */
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        // Only the first call computes the size; after a field changes, getSerializedSize must run
        // again to refresh the stored value.
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (hasTotalRounds) {
            size += CodedOutputStreamMicro.computeInt32Size(1, totalRounds);
        }
        if (hasMinCareerLevel) {
            size += CodedOutputStreamMicro.computeInt32Size(2, minCareerLevel);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // readTag returns 0 at the end of input, which ends the merge with every field read so
            // far.
            if (tag == 0) {
                return this;
            }
            // A protobuf tag is the field number shifted left by 3, or'd with the wire type: 8 is
            // field 1 as a varint and 16 is field 2.
            if (tag == 8) {
                int value = input.readInt32();
                hasTotalRounds = true;
                totalRounds = value;
            } else if (tag == 16) {
                int value = input.readInt32();
                hasMinCareerLevel = true;
                minCareerLevel = value;
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasTotalRounds) {
            output.writeInt32(1, totalRounds);
        }
        if (hasMinCareerLevel) {
            output.writeInt32(2, minCareerLevel);
        }
    }
}
