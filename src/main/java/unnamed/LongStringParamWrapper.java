/*
 * Protobuf-micro message with an optional int64 in field 1 and an optional string in field 2, plus
 * a kind number kept only in memory. The kind is set once by the constructor and never goes on the
 * wire: writeTo doesn't write it and mergeFrom doesn't read it, so the receiving side must know it
 * from context. Each value counts for size and output only when its has-flag is set.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/** The requests with an id and a text, e.g. 3 an account restore (user id, password). */
public final class LongStringParamWrapper extends MessageMicro {

    /** Which request this is. */
    public final int kind;
    public boolean hasLongValue;
    public long longValue = 0L;
    public boolean hasStringValue;
    public String stringValue = "";
    /** -1 until the size is first computed. */
    public int cachedSize = -1;

    public LongStringParamWrapper(int kind) {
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
        // computeInt64Size counts the tag byte plus the varint: field 1 holding 5 takes 1 + 1 = 2
        // bytes.
        if (hasLongValue) {
            size += CodedOutputStreamMicro.computeInt64Size(1, longValue);
        }
        if (hasStringValue) {
            size += CodedOutputStreamMicro.computeStringSize(2, stringValue);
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
            // Tag 8 is field 1 as a varint (1 << 3 | 0), and tag 18 is field 2 length-delimited (2
            // << 3 | 2).
            if (tag == 8) {
                long value = input.readInt64();
                hasLongValue = true;
                longValue = value;
            } else if (tag == 18) {
                String value = input.readString();
                hasStringValue = true;
                stringValue = value;
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        // Fields are written in field-number order, matching the size above. A value set without
        // its has-flag is left out.
        if (hasLongValue) {
            output.writeInt64(1, longValue);
        }
        if (hasStringValue) {
            output.writeString(2, stringValue);
        }
    }
}
