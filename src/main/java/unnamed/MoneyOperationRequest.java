/*
 * Protobuf request with three optional fields: the tournament id (int64, field 1), the operation
 * type (enum, field 2) and the player's action (enum, field 3). The enums are sized and written by
 * their wire numbers from getNumber, not by ordinal.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/** Answers a money operation offer of a tournament. */
public final class MoneyOperationRequest extends MessageMicro {

    /** Which request this is: 1. */
    public final int kind;
    public boolean hasTournamentId;
    public long tournamentId = 0L;
    public boolean hasOperationType;
    public MoneyOperationType operationType;
    public boolean hasOperationAction;
    public MoneyOperationAction operationAction;
    /** -1 until the size is first computed. */
    public int cachedSize = -1;

    public MoneyOperationRequest(int kind) {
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
            size += CodedOutputStreamMicro.computeInt64Size(1, tournamentId);
        }
        if (hasOperationType) {
            // Sized from the wire number, so an operationType left null while hasOperationType is
            // true throws NullPointerException here and in writeTo; the same holds for
            // operationAction.
            size += CodedOutputStreamMicro.computeEnumSize(2, operationType.getNumber());
        }
        if (hasOperationAction) {
            size += CodedOutputStreamMicro.computeEnumSize(3, operationAction.getNumber());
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
            // Tag 8 is field 1 as a varint; tags 16 and 24 are fields 2 and 3, whose enum numbers
            // are also sent as varints.
            if (tag == 8) {
                long value = input.readInt64();
                hasTournamentId = true;
                tournamentId = value;
            } else if (tag == 16) {
                // an unknown number is read and dropped
                MoneyOperationType value = MoneyOperationType.valueOf(input.readEnum());
                // For example, a type value of 3 on the wire maps to null, so hasOperationType and
                // operationType keep whatever they held before.
                if (value != null) {
                    hasOperationType = true;
                    operationType = value;
                }
            } else if (tag == 24) {
                // an unknown number is read and dropped
                MoneyOperationAction value = MoneyOperationAction.valueOf(input.readEnum());
                if (value != null) {
                    hasOperationAction = true;
                    operationAction = value;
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
        if (hasOperationType) {
            output.writeEnum(2, operationType.getNumber());
        }
        if (hasOperationAction) {
            output.writeEnum(3, operationAction.getNumber());
        }
    }
}
