/*
 * Protobuf-micro message with seven optional scalar fields and one repeated int32 field (7). Each
 * optional field pairs a has-flag with a value. getSerializedSize sums the sizes of the set fields
 * and caches the total for getCachedSize. mergeFrom reads tags until 0 and fills the fields, and
 * writeTo writes the set fields in field-number order. Reading an optional field twice keeps the
 * last value, while every field-7 entry is appended to values.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A mega bonus (wheel) pack of the action service: its spins, the prizes on the wheel, a discount
 * and how long the offer lasts.
 */
public final class MegaBonusInfo extends MessageMicro {

    /**
     * Every has-flag decides whether its value goes into the size and the output. Setting a value
     * without its flag leaves it off the wire.
     */
    public boolean hasId;
    public int id = 0;
    public boolean hasSpins;
    public int spins = 0;
    /** ms */
    public boolean hasActionTimeLeft;
    public long actionTimeLeft = 0L;
    public boolean hasDiscount;
    public int discount = 0;
    public boolean hasImageId;
    public long imageId = 0L;
    public boolean hasTitle;
    public String title = "";
    /** the prizes on the wheel */
    public List<Integer> values = Collections.emptyList();
    public boolean hasSpinsPackName;
    public String spinsPackName = "";
    /** -1 until the size is first computed. */
    public int cachedSize = -1;

    /**
     * Computes only while cachedSize is still -1; after that it returns the stored total even if
     * fields have changed since.
     */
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
            size += CodedOutputStreamMicro.computeInt32Size(1, id);
        }
        if (hasSpins) {
            size += CodedOutputStreamMicro.computeInt32Size(2, spins);
        }
        if (hasActionTimeLeft) {
            size += CodedOutputStreamMicro.computeInt64Size(3, actionTimeLeft);
        }
        if (hasDiscount) {
            size += CodedOutputStreamMicro.computeInt32Size(4, discount);
        }
        if (hasImageId) {
            size += CodedOutputStreamMicro.computeInt64Size(5, imageId);
        }
        if (hasTitle) {
            size += CodedOutputStreamMicro.computeStringSize(6, title);
        }
        // values has no has-flag; every entry costs its own tag plus a varint. Three prizes of 100
        // take 3 × (1 + 1) = 6 bytes. A negative entry takes 11 bytes, because int32 varints are
        // sign-extended to 10 bytes.
        for (Integer value : values) {
            size += CodedOutputStreamMicro.computeInt32Size(7, value);
        }
        if (hasSpinsPackName) {
            size += CodedOutputStreamMicro.computeStringSize(8, spinsPackName);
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
            // Tags are field << 3 | wire type. So 8, 16, 24, 32, 40 and 56 are varints of fields
            // 1–5 and 7, and 50 and 66 are length-delimited strings of fields 6 and 8.
            if (tag == 8) {
                int value = input.readInt32();
                hasId = true;
                id = value;
            } else if (tag == 16) {
                int value = input.readInt32();
                hasSpins = true;
                spins = value;
            } else if (tag == 24) {
                long value = input.readInt64();
                hasActionTimeLeft = true;
                actionTimeLeft = value;
            } else if (tag == 32) {
                int value = input.readInt32();
                hasDiscount = true;
                discount = value;
            } else if (tag == 40) {
                long value = input.readInt64();
                hasImageId = true;
                imageId = value;
            } else if (tag == 50) {
                String value = input.readString();
                hasTitle = true;
                title = value;
            } else if (tag == 56) {
                int value = input.readInt32();
                // values starts as the shared immutable empty list, which rejects add, so the
                // first entry swaps in a fresh ArrayList.
                if (values.isEmpty()) {
                    values = new ArrayList<Integer>();
                }
                values.add(value);
            } else if (tag == 66) {
                String value = input.readString();
                hasSpinsPackName = true;
                spinsPackName = value;
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasId) {
            output.writeInt32(1, id);
        }
        if (hasSpins) {
            output.writeInt32(2, spins);
        }
        if (hasActionTimeLeft) {
            output.writeInt64(3, actionTimeLeft);
        }
        if (hasDiscount) {
            output.writeInt32(4, discount);
        }
        if (hasImageId) {
            output.writeInt64(5, imageId);
        }
        if (hasTitle) {
            output.writeString(6, title);
        }
        // Each entry gets its own tag, in list order, so a reader rebuilds the list in the same
        // order.
        for (Integer value : values) {
            output.writeInt32(7, value);
        }
        if (hasSpinsPackName) {
            output.writeString(8, spinsPackName);
        }
    }
}
