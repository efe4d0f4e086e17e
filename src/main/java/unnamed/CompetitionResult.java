/*
 * Protocol buffer message in the micro runtime with two optional varint fields: place (field 1,
 * 32-bit) and prize (field 2, 64-bit). Fields are sized and written only while their has flags are
 * set, and reading sets flag and value together.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * A place in a season competition and its prize: the user's result, or a row of the prize table.
 */
public final class CompetitionResult extends MessageMicro {

    public boolean hasPlace;
    public int place = 0;
    public boolean hasPrize;
    public long prize = 0L;
    /** -1 until the size is first computed. */
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        // Lazy: the first call computes the size; later field changes need getSerializedSize to
        // refresh it.
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (hasPlace) {
            // A negative place takes ten bytes, as int32 varints are sign-extended to 64 bits.
            size += CodedOutputStreamMicro.computeInt32Size(1, place);
        }
        if (hasPrize) {
            size += CodedOutputStreamMicro.computeInt64Size(2, prize);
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
            // 8 and 16 are fields 1 and 2 with wire type 0, varint.
            if (tag == 8) {
                int value = input.readInt32();
                hasPlace = true;
                place = value;
            } else if (tag == 16) {
                long value = input.readInt64();
                hasPrize = true;
                prize = value;
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasPlace) {
            output.writeInt32(1, place);
        }
        if (hasPrize) {
            output.writeInt64(2, prize);
        }
    }
}
