/*
 * Protobuf-micro message for a tournament registration request: tournament id, user id and action,
 * each optional with a has-flag. The kind passed to the constructor is not part of the wire form.
 * Unknown action numbers are dropped during parsing, so hasAction true always goes with a known
 * action.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/** Registers a user in a tournament or withdraws him; no userId means the user himself. */
public final class RegistrationActionRequest extends MessageMicro {

    /** Which request this is: 1. */
    public final int kind;
    /**
     * Only the has-flags decide what is sized and written, so setting a value without its flag
     * leaves it off the wire.
     */
    public boolean hasTournamentId;
    public long tournamentId = 0L;
    public boolean hasUserId;
    public long userId = 0L;
    public boolean hasAction;
    public RegistrationAction action;
    /** -1 until the size is first computed. */
    public int cachedSize = -1;

    public RegistrationActionRequest(int kind) {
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
            // An int64 varint of tournament id 1 costs 2 bytes with its tag; a negative id costs
            // 11.
            size += CodedOutputStreamMicro.computeInt64Size(1, tournamentId);
        }
        if (hasUserId) {
            size += CodedOutputStreamMicro.computeInt64Size(2, userId);
        }
        if (hasAction) {
            // Setting hasAction while action is null would make sizing and writing fail, so set
            // the two together.
            size += CodedOutputStreamMicro.computeEnumSize(3, action.getNumber());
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
            // Tag 8 = 1 << 3 | 0 is the tournament id; tag 16 = 2 << 3 | 0 is the user id.
            if (tag == 8) {
                long value = input.readInt64();
                hasTournamentId = true;
                tournamentId = value;
            } else if (tag == 16) {
                long value = input.readInt64();
                hasUserId = true;
                userId = value;
            } else if (tag == 24) {
                // an unknown number is read and dropped
                RegistrationAction value = RegistrationAction.valueOf(input.readEnum());
                // After an unknown number, hasAction and any earlier action are left as they were.
                if (value != null) {
                    hasAction = true;
                    action = value;
                }
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasTournamentId) {
            output.writeInt64(1, tournamentId);
        }
        if (hasUserId) {
            output.writeInt64(2, userId);
        }
        if (hasAction) {
            output.writeEnum(3, action.getNumber());
        }
    }
}
