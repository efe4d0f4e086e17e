/*
 * A protobuf micro message holding one optional int64 field, number 1, for the time left.
 * hasTimeLeft gates its size and its writing; mergeFrom sets both on tag 8 and skips unknown
 * fields.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/** The everyday bonus: the time until it can be taken. */
public final class EverydayBonusMessage extends MessageMicro {

    /** ms */
    public boolean hasTimeLeft;
    /**
     * 0 by default; read it only while hasTimeLeft is set.
     */
    public long timeLeft = 0L;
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
        if (hasTimeLeft) {
            // Tag byte plus varint: 60000 ms needs 3 varint bytes (16384 ≤ 60000 < 2097152), 4
            // bytes in total.
            size += CodedOutputStreamMicro.computeInt64Size(1, timeLeft);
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
            // Tag 8 is field 1 as a varint. The value is read before the flag is set, so a read
            // that throws leaves the message unchanged.
            if (tag == 8) {
                long value = input.readInt64();
                hasTimeLeft = true;
                timeLeft = value;
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasTimeLeft) {
            output.writeInt64(1, timeLeft);
        }
    }
}
