/*
 * Protobuf micro message naming a table (field 1, int64) and a seat (field 2) whose sit-out
 * changed. It also says whether the seat is sat out (field 3) and whether a sit-out is requested
 * (field 4). Each field has a has-flag that gates sizing and writing, and mergeFrom sets the flag
 * as it reads the field.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * A seat's sit-out changed.
 */
public final class ChangeSitOutResponse extends MessageMicro {

    /**
     * The has-flags tell an unset field from one holding zero or false, which the values alone
     * cannot.
     */
    public boolean hasTableId;
    public long tableId;
    public boolean hasPlaceNumber;
    public int placeNumber;
    public boolean hasSitOut;
    public boolean sitOut;
    public boolean hasSitOutRequested;
    public boolean sitOutRequested;
    /** -1 until the size is first computed. */
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        // Only the first call computes the size; after a field changes, getSerializedSize must run
        // again to refresh it.
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (hasTableId) {
            size += CodedOutputStreamMicro.computeInt64Size(1, tableId);
        }
        if (hasPlaceNumber) {
            size += CodedOutputStreamMicro.computeInt32Size(2, placeNumber);
        }
        if (hasSitOut) {
            size += CodedOutputStreamMicro.computeBoolSize(3, sitOut);
        }
        if (hasSitOutRequested) {
            size += CodedOutputStreamMicro.computeBoolSize(4, sitOutRequested);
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
            // Tags are the field number shifted left by 3 with wire type 0 (varint): 8, 16, 24 and
            // 32 are fields 1 to 4.
            if (tag == 8) {
                // The flag is set before the read, so if readInt64 throws, the flag is already
                // true.
                hasTableId = true;
                tableId = input.readInt64();
            } else if (tag == 16) {
                hasPlaceNumber = true;
                placeNumber = input.readInt32();
            } else if (tag == 24) {
                hasSitOut = true;
                sitOut = input.readBool();
            } else if (tag == 32) {
                hasSitOutRequested = true;
                sitOutRequested = input.readBool();
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasTableId) {
            output.writeInt64(1, tableId);
        }
        if (hasPlaceNumber) {
            output.writeInt32(2, placeNumber);
        }
        if (hasSitOut) {
            output.writeBool(3, sitOut);
        }
        if (hasSitOutRequested) {
            output.writeBool(4, sitOutRequested);
        }
    }
}
