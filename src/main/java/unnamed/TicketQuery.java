/*
 * Carries two optional 64-bit numbers in protobuf-micro wire form: an id as field 1 and a value as
 * field 2. kind only tells the caller which request this shape stands for; it is never written or
 * read. Sizing, parsing and writing all follow the has-flags, and the size is cached for
 * getCachedSize.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * A request about a table (id) with a number: a buy-in amount, an invitation, a user to kick.
 */
public final class TicketQuery extends MessageMicro {

    /** which of the merged message kinds this is */
    public final int kind;
    public boolean hasId;
    public long id;
    public boolean hasValue;
    public long value;
    /** -1 until the size is first computed. */
    public int cachedSize = -1;

    public TicketQuery(int kind) {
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
        if (hasId) {
            // An int64 is written as a varint, so a negative id takes ten bytes plus one tag byte:
            // -1 gives 11.
            size += CodedOutputStreamMicro.computeInt64Size(1, id);
        }
        if (hasValue) {
            size += CodedOutputStreamMicro.computeInt64Size(2, value);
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
            // Tag 8 is field 1 as a varint (1*8+0) and 16 is field 2 (2*8+0); when a field
            // repeats, the later value overwrites the earlier one.
            if (tag == 8) {
                hasId = true;
                id = input.readInt64();
            } else if (tag == 16) {
                hasValue = true;
                value = input.readInt64();
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasId) {
            output.writeInt64(1, id);
        }
        if (hasValue) {
            output.writeInt64(2, value);
        }
    }
}
