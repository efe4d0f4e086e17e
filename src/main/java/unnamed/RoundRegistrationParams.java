/*
 * Carries a round registration as four optional protobuf-micro fields: round id, table number and
 * seat number as int32, plus a table id string. Has-flags decide which fields are sized and
 * written, always in field order. mergeFrom sets each flag as its tag is read and keeps the last
 * value of a repeated field.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/** Registers in a round of a composite tournament, at a given table and seat. */
public final class RoundRegistrationParams extends MessageMicro {

    /**
     * The zero defaults are only placeholders. A field counts as present only through its
     * has-flag, so a real zero must set the flag to be sent.
     */
    public boolean hasRoundId;
    public int roundId = 0;
    public boolean hasTableNumber;
    public int tableNumber = 0;
    public boolean hasSeatNumber;
    public int seatNumber = 0;
    public boolean hasTableId;
    public String tableId = "";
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
        // Example: round 2, table 1, seat 3 and table id "t1" take 2 + 2 + 2 + 4 = 10 bytes. An
        // int32 of 128 or more needs a second value byte, and a negative one needs ten.
        int size = 0;
        if (hasRoundId) {
            size += CodedOutputStreamMicro.computeInt32Size(1, roundId);
        }
        if (hasTableNumber) {
            size += CodedOutputStreamMicro.computeInt32Size(2, tableNumber);
        }
        if (hasSeatNumber) {
            size += CodedOutputStreamMicro.computeInt32Size(3, seatNumber);
        }
        if (hasTableId) {
            size += CodedOutputStreamMicro.computeStringSize(4, tableId);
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
            // Tags 8, 16 and 24 are fields 1 to 3 as varints, and 34 is field 4, length-delimited,
            // matching the numbers writeTo uses.
            if (tag == 8) {
                int value = input.readInt32();
                hasRoundId = true;
                roundId = value;
            } else if (tag == 16) {
                int value = input.readInt32();
                hasTableNumber = true;
                tableNumber = value;
            } else if (tag == 24) {
                int value = input.readInt32();
                hasSeatNumber = true;
                seatNumber = value;
            } else if (tag == 34) {
                String value = input.readString();
                hasTableId = true;
                tableId = value;
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasRoundId) {
            output.writeInt32(1, roundId);
        }
        if (hasTableNumber) {
            output.writeInt32(2, tableNumber);
        }
        if (hasSeatNumber) {
            output.writeInt32(3, seatNumber);
        }
        if (hasTableId) {
            output.writeString(4, tableId);
        }
    }
}
