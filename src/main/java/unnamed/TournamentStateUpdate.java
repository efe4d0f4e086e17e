/*
 * Encodes and decodes a protobuf-micro message with four optional fields: registration end time
 * (field 1, int64), round type (2, enum), current round id (3, int32) and state (4, int32). Each
 * field has a has-flag. getSerializedSize and writeTo look only at that flag, so a value set
 * without its flag is neither counted nor written. getSerializedSize stores its total in
 * cachedSize, which getCachedSize reuses.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/** The state of the tournament the user is in, as the client last saw it. */
public final class TournamentStateUpdate extends MessageMicro {

    public boolean hasRegistrationEndTime;
    public long registrationEndTime = 0L;
    public boolean hasRoundType;
    public RoundType roundType;
    public boolean hasCurrentRoundId;
    public int currentRoundId = 0;
    public boolean hasState;
    public int state = 0;
    /** -1 until the size is first computed. */
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        // The size is counted only once here: a field changed after the first count leaves
        // cachedSize stale until getSerializedSize runs again.
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (hasRegistrationEndTime) {
            // Example: registrationEndTime 1000 costs one tag byte plus two varint bytes, 3 in
            // all.
            size += CodedOutputStreamMicro.computeInt64Size(1, registrationEndTime);
        }
        if (hasRoundType) {
            size += CodedOutputStreamMicro.computeEnumSize(2, roundType.getNumber());
        }
        if (hasCurrentRoundId) {
            size += CodedOutputStreamMicro.computeInt32Size(3, currentRoundId);
        }
        if (hasState) {
            size += CodedOutputStreamMicro.computeInt32Size(4, state);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            // A tag is the field number shifted left by three, or'd with the wire type; 0 means
            // the input has ended.
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // 8 is field 1 as a varint; 16, 24 and 32 are fields 2, 3 and 4 the same way, and a
            // repeated field overwrites the earlier value.
            if (tag == 8) {
                long value = input.readInt64();
                hasRegistrationEndTime = true;
                registrationEndTime = value;
            } else if (tag == 16) {
                // an unknown number is read and dropped
                RoundType value = RoundType.valueOf(input.readEnum());
                if (value != null) {
                    hasRoundType = true;
                    roundType = value;
                }
            } else if (tag == 24) {
                int value = input.readInt32();
                hasCurrentRoundId = true;
                currentRoundId = value;
            } else if (tag == 32) {
                int value = input.readInt32();
                hasState = true;
                state = value;
            } else if (!parseUnknownField(input, tag)) {
                // A false return from parseUnknownField ends the read, keeping what was merged so
                // far.
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasRegistrationEndTime) {
            output.writeInt64(1, registrationEndTime);
        }
        if (hasRoundType) {
            // While hasRoundType is set, roundType must not be null, because its number is read
            // here and in getSerializedSize.
            output.writeEnum(2, roundType.getNumber());
        }
        if (hasCurrentRoundId) {
            output.writeInt32(3, currentRoundId);
        }
        if (hasState) {
            output.writeInt32(4, state);
        }
    }
}
