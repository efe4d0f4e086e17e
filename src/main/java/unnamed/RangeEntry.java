/*
 * Protobuf-micro message for one career-level range: optional minimum and maximum levels, one
 * optional bonus and a repeated list of further bonuses. Scalars are stored with has-flags that
 * alone decide what gets sized and written. The repeated values start as a shared immutable empty
 * list, which is replaced on first use.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The action bonuses of a range of career levels. */
public final class RangeEntry extends MessageMicro {

    /**
     * Each has-flag is set only by mergeFrom. Code that fills a message by hand must set the flag
     * as well, or the value is dropped when written.
     */
    public boolean hasMinLevel;
    public int minLevel = 0;
    public boolean hasMaxLevel;
    public int maxLevel = 0;
    /** the 4-hour bonus */
    public boolean hasKey;
    public int key = 0;
    /** the daily bonus, then the CPA bonus */
    public List<Integer> bonuses = Collections.emptyList();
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
        int size = 0;
        if (hasMinLevel) {
            // An int32 varint grows with the value. minLevel 5 needs 1 tag byte plus 1 value byte,
            // 300 needs 1 + 2, and any negative value is sign-extended to 10 value bytes.
            size += CodedOutputStreamMicro.computeInt32Size(1, minLevel);
        }
        if (hasMaxLevel) {
            size += CodedOutputStreamMicro.computeInt32Size(2, maxLevel);
        }
        if (hasKey) {
            size += CodedOutputStreamMicro.computeInt32Size(3, key);
        }
        // The bonuses are not packed: each value carries its own field-4 tag, so two bonuses cost
        // two tags.
        for (Integer value : bonuses) {
            size += CodedOutputStreamMicro.computeInt32Size(4, value);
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
            // Tag 8 = 1 << 3 | 0, field 1 as a varint. Likewise 16 is field 2, 24 is field 3 and
            // 32 is field 4.
            if (tag == 8) {
                int value = input.readInt32();
                hasMinLevel = true;
                minLevel = value;
            } else if (tag == 16) {
                int value = input.readInt32();
                hasMaxLevel = true;
                maxLevel = value;
            } else if (tag == 24) {
                int value = input.readInt32();
                hasKey = true;
                key = value;
            } else if (tag == 32) {
                int value = input.readInt32();
                // The starting Collections.emptyList() cannot be added to, so the first bonus
                // swaps in a mutable ArrayList. Without this swap, add would throw
                // UnsupportedOperationException.
                if (bonuses.isEmpty()) {
                    bonuses = new ArrayList<Integer>();
                }
                bonuses.add(value);
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasMinLevel) {
            output.writeInt32(1, minLevel);
        }
        if (hasMaxLevel) {
            output.writeInt32(2, maxLevel);
        }
        if (hasKey) {
            output.writeInt32(3, key);
        }
        for (Integer value : bonuses) {
            output.writeInt32(4, value);
        }
    }
}
