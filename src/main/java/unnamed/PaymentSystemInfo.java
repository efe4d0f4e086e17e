/*
 * A protobuf micro message holding one optional string, the payment system name, as field 1. It
 * counts, parses and writes only that field and skips any other field it reads.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/** A payment system of a content group. */
public final class PaymentSystemInfo extends MessageMicro {

    public boolean hasName;
    public String name = "";
    /** -1 until the size is first computed. */
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        // A negative cachedSize means no size has been computed yet; getSerializedSize fills it in
        // as a side effect.
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (hasName) {
            // The name is counted only when hasName is set, so a name assigned without the flag
            // adds nothing.
            size += CodedOutputStreamMicro.computeStringSize(1, name);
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
            // Tag 10 is field 1 with wire type 2 (length-delimited): 1 << 3 | 2 = 10.
            if (tag == 10) {
                String value = input.readString();
                hasName = true;
                name = value;
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasName) {
            output.writeString(1, name);
        }
    }
}
