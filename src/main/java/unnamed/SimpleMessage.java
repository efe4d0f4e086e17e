/*
 * Protobuf-micro message with two optional fields: int32 id as field 1 and bool flag as field 2.
 * Each has a has-flag, and an unset field is neither sized nor written. getSerializedSize
 * recomputes the size and caches it, and getCachedSize computes only when nothing is cached yet.
 * mergeFrom reads fields until the input ends.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class SimpleMessage extends MessageMicro {
    public int id = 0;
    public boolean hasId;
    public boolean flag = false;
    public boolean hasFlag;
    /**
     * -1 means not yet computed. The value goes stale if fields change, and only getSerializedSize
     * refreshes it.
     */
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
        int idSize;
        boolean present = this.hasId;
        int flagSize = 0;
        if (present) {
            // Counts one tag byte plus the varint. Example: id 5 costs 2 bytes, and a negative id
            // costs 11 because it is sign-extended to a 10-byte varint.
            idSize = CodedOutputStreamMicro.computeInt32Size(1, this.id);
        } else {
            idSize = 0;
        }
        if (this.hasFlag) {
            flagSize = CodedOutputStreamMicro.computeBoolSize(2, this.flag);
        }
        int total = idSize + flagSize;
        this.cachedSize = total;
        return total;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            // Tag is the field number shifted left 3 ORed with the wire type: 8 is field 1 varint
            // and 16 is field 2 varint. A tag of 0 means the input has ended.
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag == 8) {
                int readId = input.readInt32();
                this.hasId = true;
                this.id = readId;
            } else if (tag == 16) {
                boolean readFlag = input.readBool();
                this.hasFlag = true;
                this.flag = readFlag;
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (this.hasId) {
            output.writeInt32(1, this.id);
        }
        if (this.hasFlag) {
            output.writeBool(2, this.flag);
        }
    }
}
