/*
 * A protobuf-micro message with five optional fields, numbered 1 to 5: a nested HeaderMessage, two
 * int32 values, a string and an int64. Each field has a has-flag, and only flagged fields are
 * sized and written. mergeFrom reads tags until the end of input and sets each value together with
 * its flag. getSerializedSize recomputes the size and caches it in memoizedSize, and getCachedSize
 * reuses that cache. Assigning a field does not reset the cache, so call getSerializedSize after
 * any change.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class RecordMessage extends MessageMicro {
    public HeaderMessage nested = null; // 嵌套消息
    public boolean hasNested;

    public int number = 0; // 数字
    public boolean hasNumber;
    public String text = ""; // 文本信息
    public boolean hasText;
    public int level = 0; // 等级
    public boolean hasLevel;
    public long timestamp = 0; // 时间戳
    public boolean hasTimestamp;

    /**
     * -1 marks a size that has not been computed yet; any computed size is zero or more.
     */
    public int memoizedSize = -1; // 缓存的序列化大小

    @Override
    public int getCachedSize() {
        // Computes the size on first use only; later calls return the stored value even if fields
        // have changed.
        if (memoizedSize < 0) {
            getSerializedSize();
        }
        return memoizedSize;
    }

    @Override
    public int getSerializedSize() {
        int size = 0;
        if (hasNested) {
            size += CodedOutputStreamMicro.computeMessageSize(1, nested);
        }
        if (hasNumber) {
            size += CodedOutputStreamMicro.computeInt32Size(2, number);
        }
        if (hasText) {
            size += CodedOutputStreamMicro.computeStringSize(3, text);
        }
        if (hasLevel) {
            size += CodedOutputStreamMicro.computeInt32Size(4, level);
        }
        if (hasTimestamp) {
            size += CodedOutputStreamMicro.computeInt64Size(5, timestamp);
        }
        // Stores the total; with no has-flag set the total is 0.
        memoizedSize = size;
        return size;
    }

    @Override
    public MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            // A tag is (field number << 3) | wire type. So 10 is field 1 length-delimited, 16 is
            // field 2 varint, 26 is field 3 length-delimited, 32 is field 4 varint and 40 is field
            // 5 varint.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    // Is this the 'end tag'?
                    return this;
                case 10:
                    {
                        // nested.
                        HeaderMessage value = new HeaderMessage(1, false);
                        // A fresh HeaderMessage replaces any earlier nested value, so a repeated
                        // field 1 keeps only the last one instead of merging them.
                        input.readMessage(value);
                        hasNested = true;
                        nested = value;
                        break;
                    }
                case 16:
                    {
                        // number.
                        int value = input.readInt32();
                        // When a scalar field appears more than once, the last value read wins.
                        hasNumber = true;
                        number = value;
                        break;
                    }
                case 26:
                    {
                        // text.
                        String value = input.readString();
                        hasText = true;
                        text = value;
                        break;
                    }
                case 32:
                    {
                        // level.
                        int value = input.readInt32();
                        hasLevel = true;
                        level = value;
                        break;
                    }
                case 40:
                    {
                        // timestamp.
                        long value = input.readInt64();
                        hasTimestamp = true;
                        timestamp = value;
                        break;
                    }
                default:
                    {
                        // Unknown tags are skipped. When parseUnknownField returns false, parsing
                        // stops and the partly filled message is returned.
                        if (!parseUnknownField(input, tag)) {
                            return this;
                        }
                    }
            }
        }
    }

    @Override
    public void writeTo(CodedOutputStreamMicro output) throws IOException {
        // Fields are written in field-number order, the same order used for sizing. A flagged
        // default is still written: number 0 with hasNumber set costs 2 bytes, tag 16 then 0.
        if (hasNested) {
            output.writeMessage(1, nested);
        }
        if (hasNumber) {
            output.writeInt32(2, number);
        }
        if (hasText) {
            output.writeString(3, text);
        }
        if (hasLevel) {
            output.writeInt32(4, level);
        }
        if (hasTimestamp) {
            output.writeInt64(5, timestamp);
        }
    }
}
