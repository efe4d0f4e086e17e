/*
 * Micro protobuf message holding two optional int32 fields. The final kind tags which request the
 * object stands for, but the wire methods never read or write it. has flags control what is sized
 * and written, and the size is cached the same way as in the other messages.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class IntPairMessage extends MessageMicro {
    /** Which request this is: the tournament service's 1 asks for list filters, 2 for user tournaments. */
    public final int kind;
    /**
     * -1 until getSerializedSize first runs.
     */
    public int cachedSize = -1;
    public boolean hasFirst;
    public boolean hasSecond;
    public int first = 0;
    public int second = 0;

    public IntPairMessage(int kind) {
        this.kind = kind;
    }

    /**
     * Builds with kind 0.
     */
    public IntPairMessage() {
        this(0);
    }

    @Override
    public final int getCachedSize() {
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        // For example, first = 300 takes 1 tag byte and 2 varint bytes, so 3 bytes. A negative
        // int32 takes 10 value bytes, because it is sign-extended to 64 bits.
        int computeInt32Size = this.hasFirst ? 0 + CodedOutputStreamMicro.computeInt32Size(1, this.first) : 0;
        if (this.hasSecond) {
            computeInt32Size += CodedOutputStreamMicro.computeInt32Size(2, this.second);
        }
        this.cachedSize = computeInt32Size;
        return computeInt32Size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro codedInputStreamMicro) throws IOException {
        while (true) {
            int readTag = codedInputStreamMicro.readTag();
            if (readTag == 0) {
                return this;
            }
            // Tag 8 is field 1 as a varint ((1 << 3) | 0). Tag 16 is field 2 as a varint.
            if (readTag == 8) {
                int int32 = codedInputStreamMicro.readInt32();
                this.hasFirst = true;
                this.first = int32;
            } else if (readTag == 16) {
                int int322 = codedInputStreamMicro.readInt32();
                this.hasSecond = true;
                this.second = int322;
            } else if (!parseUnknownField(codedInputStreamMicro, readTag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro codedOutputStreamMicro) throws IOException {
        // A field whose value is 0 is still written if its has flag is set.
        if (this.hasFirst) {
            codedOutputStreamMicro.writeInt32(1, this.first);
        }
        if (this.hasSecond) {
            codedOutputStreamMicro.writeInt32(2, this.second);
        }
    }
}
