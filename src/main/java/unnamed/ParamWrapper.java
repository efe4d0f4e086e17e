/*
 * Protobuf-micro message with one optional int64 field 1. kind lives only in the object and is not
 * part of the bytes written, so messages of every kind share this single encoding.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * The requests whose only argument is one id or number, told apart by kind: e.g. 16 a birthday, 17
 * a user id to look up, 18 and 19 the user whose profile or privacy settings are asked for; the
 * game service uses others for a table or user id.
 */
public final class ParamWrapper extends MessageMicro {

    /** Which request this is. */
    public final int kind;
    public boolean hasValue;
    public long value = 0L;
    /** -1 until the size is first computed. */
    public int cachedSize = -1;

    public ParamWrapper(int kind) {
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
        // With hasValue false nothing is counted or written even when value is non-zero, so the
        // message encodes to zero bytes.
        if (hasValue) {
            // Tag byte plus varint: value 300 takes 1 + 2 = 3 bytes, while a negative value takes
            // 1 + 10 = 11.
            size += CodedOutputStreamMicro.computeInt64Size(1, value);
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
            // Tag 8 is field 1 as a varint (1 << 3 | 0); any other tag goes to parseUnknownField.
            if (tag == 8) {
                long value = input.readInt64();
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
            output.writeInt64(1, value);
        }
    }
}
