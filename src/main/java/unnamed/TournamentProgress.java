/*
 * Holds three optional int32 fields in the protobuf-micro form, each with a has-flag.
 * getSerializedSize sums the flagged fields and caches the total, getCachedSize computes it on
 * first use, writeTo emits the flagged fields as fields 1 to 3, and mergeFrom reads them back,
 * setting each flag as its value arrives.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/** The user's progress in a career tournament: his score and the wins the goal asks for. */
public final class TournamentProgress extends MessageMicro {

    public boolean hasScore;
    public int score = 0;
    /** wins needed */
    public boolean hasGoal;
    public int goal = 0;
    public boolean hasWinsLeft;
    public int winsLeft = 0;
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
        // A field left unflagged costs nothing even when its value is nonzero; score 300 under
        // field 1 costs 3 bytes, one for the tag and two for the varint, since 300 exceeds 127.
        int size = 0;
        if (hasScore) {
            size += CodedOutputStreamMicro.computeInt32Size(1, score);
        }
        if (hasGoal) {
            size += CodedOutputStreamMicro.computeInt32Size(2, goal);
        }
        if (hasWinsLeft) {
            size += CodedOutputStreamMicro.computeInt32Size(3, winsLeft);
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
            if (tag == 8) {
                int value = input.readInt32();
                hasScore = true;
                score = value;
            } else if (tag == 16) {
                int value = input.readInt32();
                hasGoal = true;
                goal = value;
            } else if (tag == 24) {
                int value = input.readInt32();
                hasWinsLeft = true;
                winsLeft = value;
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasScore) {
            output.writeInt32(1, score);
        }
        if (hasGoal) {
            output.writeInt32(2, goal);
        }
        if (hasWinsLeft) {
            output.writeInt32(3, winsLeft);
        }
    }
}
