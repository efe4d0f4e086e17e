/*
 * A one-field protobuf micro message carrying value as int32 field 1 (tag 8); kind names the
 * request but is not serialized. A value set without hasValue is neither sized nor written.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/** The requests whose only argument is an int, e.g. 21 a time zone offset in minutes. */
public final class IntParamWrapper extends MessageMicro {

    /** Which request this is. */
    public final int kind;
    public boolean hasValue;
    public int value = 0;
    /** -1 until the size is first computed. */
    public int cachedSize = -1;

    public IntParamWrapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final int getCachedSize() {
        if (cachedSize < 0) {
            getSerializedSize();
        }
        // Computed lazily once; a later change to value needs getSerializedSize to refresh it.
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (hasValue) {
            // Value 300 takes 3 bytes, one tag byte and two varint bytes, while a negative int32
            // takes 11.
            size += CodedOutputStreamMicro.computeInt32Size(1, value);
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
            if (tag == 8) {
                int value = input.readInt32();
                hasValue = true;
                this.value = value;
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasValue) {
            output.writeInt32(1, value);
        }
    }
}
