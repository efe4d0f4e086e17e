/*
 * Micro protocol-buffer message with one optional int32 field, the history size, which is sized
 * and written only when its has-flag is set.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/** How to join a room: historySize 0 asks for no past messages. */
public final class JoinOptions extends MessageMicro {

    public boolean hasHistorySize;
    /**
     * With the flag unset nothing is written at all, which on the wire differs from sending 0
     * explicitly.
     */
    public int historySize = 0;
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
        if (hasHistorySize) {
            // For example, a history size of 20 costs one tag byte plus one varint byte, 2 bytes
            // in all; a negative int32 takes ten value bytes.
            size += CodedOutputStreamMicro.computeInt32Size(1, historySize);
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
            // Tag 8 is field 1 as a varint; the value is read before the flag is set, so a failed
            // read leaves the field unset.
            if (tag == 8) {
                int value = input.readInt32();
                hasHistorySize = true;
                historySize = value;
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasHistorySize) {
            output.writeInt32(1, historySize);
        }
    }
}
