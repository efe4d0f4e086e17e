/*
 * Protobuf micro message with two optional strings (fields 1 and 2) and two optional int32 values
 * (fields 3 and 4). Each has-flag decides whether its field is sized and written, and is set when
 * the field is parsed.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class KeyValueMessage extends MessageMicro {
    public boolean hasField1;
    public String field1;
    public boolean hasField2;
    public String field2;
    public boolean hasInt3;
    public int int3;
    public boolean hasInt4;
    public int int4;
    public int cachedSize = -1;

    /**
     * A cachedSize of -1 means not yet computed, so the size is computed and stored; a value of 0
     * or more is reused without rechecking later field changes.
     */
    @Override
    public int getCachedSize() {
        return cachedSize < 0 ? getSerializedSize() : cachedSize;
    }

    @Override
    public int getSerializedSize() {
        int size = 0;
        if (hasField1) {
            size = CodedOutputStreamMicro.computeStringSize(1, field1);
        }
        if (hasField2) {
            size += CodedOutputStreamMicro.computeStringSize(2, field2);
        }
        if (hasInt3) {
            size += CodedOutputStreamMicro.computeInt32Size(3, int3);
        }
        if (hasInt4) {
            size += CodedOutputStreamMicro.computeInt32Size(4, int4);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            // Tags combine field number and wire type as number*8+type. 10 and 18 are fields 1 and
            // 2 length-delimited, and 24 and 32 are fields 3 and 4 as varints; 0 marks the end of
            // input.
            int tag = input.readTag();
            if (tag == 0) {
                break;
            }
            if (tag == 10) {
                String value = input.readString();
                hasField1 = true;
                field1 = value;
            } else if (tag == 18) {
                String value = input.readString();
                hasField2 = true;
                field2 = value;
            } else if (tag == 24) {
                int value = input.readInt32();
                hasInt3 = true;
                int3 = value;
            } else if (tag == 32) {
                int value = input.readInt32();
                hasInt4 = true;
                int4 = value;
            } else if (!parseUnknownField(input, tag)) {
                break;
            }
        }
        return this;
    }

    /**
     * Writes set fields in field-number order, matching what getSerializedSize counts.
     */
    @Override
    public void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasField1) {
            output.writeString(1, field1);
        }
        if (hasField2) {
            output.writeString(2, field2);
        }
        if (hasInt3) {
            output.writeInt32(3, int3);
        }
        if (hasInt4) {
            output.writeInt32(4, int4);
        }
    }
}
