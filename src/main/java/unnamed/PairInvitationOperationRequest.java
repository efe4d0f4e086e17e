/*
 * Protobuf-micro message with int32 field 1 for the invitation id and enum field 2 for the
 * PairGameOperation. kind is fixed at construction and never serialized, so two objects of
 * different kinds with equal fields encode to the same bytes. The has flags gate sizing and
 * writing, and the parser sets them only for fields it reads.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Accepts, declines or cancels a pair-game invitation.
 */
public final class PairInvitationOperationRequest extends MessageMicro {

    /** which of the merged message kinds this is */
    public final int kind;
    public boolean hasInvitationId;
    public int invitationId;
    public boolean hasOperation;
    public PairGameOperation operation;
    /** -1 until the size is first computed. */
    public int cachedSize = -1;

    public PairInvitationOperationRequest(int kind) {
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
        if (hasInvitationId) {
            // Tag byte plus varint: id 5 takes 1 + 1 = 2 bytes, while a negative id is
            // sign-extended to a 10-byte varint and takes 11.
            size += CodedOutputStreamMicro.computeInt32Size(1, invitationId);
        }
        if (hasOperation) {
            // operation must be non-null whenever hasOperation is true, since operation.number is
            // read here and in writeTo.
            size += CodedOutputStreamMicro.computeEnumSize(2, operation.number);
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
            // Tag 8 is field 1 as a varint and tag 16 is field 2 as a varint (2 << 3).
            if (tag == 8) {
                hasInvitationId = true;
                invitationId = input.readInt32();
            } else if (tag == 16) {
                PairGameOperation value = PairGameOperation.valueOf(input.readEnum());
                // An operation number unknown to PairGameOperation is dropped, leaving
                // hasOperation and any earlier operation unchanged.
                if (value != null) {
                    hasOperation = true;
                    this.operation = value;
                }
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasInvitationId) {
            output.writeInt32(1, invitationId);
        }
        if (hasOperation) {
            output.writeEnum(2, operation.number);
        }
    }
}
