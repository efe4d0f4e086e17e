/*
 * Micro protocol-buffer message for one bonus: a minimum level, a maximum level and an amount,
 * each with a has-flag that decides whether it is sized and written. getSerializedSize caches its
 * sum for getCachedSize. mergeFrom reads tags until the input ends, and writeTo writes present
 * fields in field-number order.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/** The bonus of a range of career levels. */
public final class LevelBonus extends MessageMicro {

    public boolean hasMinLevel;
    public int minLevel = 0;
    public boolean hasMaxLevel;
    /**
     * Nothing here checks that minLevel is at most maxLevel; the values are kept exactly as read
     * or set.
     */
    public int maxLevel = 0;
    public boolean hasAmount;
    public int amount = 0;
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
            // For example, minLevel 5 costs one tag byte and one value byte, 2 bytes; a negative
            // int32 takes ten value bytes.
            size += CodedOutputStreamMicro.computeInt32Size(1, minLevel);
        }
        if (hasMaxLevel) {
            size += CodedOutputStreamMicro.computeInt32Size(2, maxLevel);
        }
        if (hasAmount) {
            size += CodedOutputStreamMicro.computeInt32Size(3, amount);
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
            // Tags 8, 16 and 24 are fields 1, 2 and 3, all varints.
            if (tag == 8) {
                // Each value is read before its flag is set, so a failed read leaves that field
                // absent.
                int value = input.readInt32();
                hasMinLevel = true;
                minLevel = value;
            } else if (tag == 16) {
                int value = input.readInt32();
                hasMaxLevel = true;
                maxLevel = value;
            } else if (tag == 24) {
                int value = input.readInt32();
                hasAmount = true;
                amount = value;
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
        if (hasAmount) {
            output.writeInt32(3, amount);
        }
    }
}
