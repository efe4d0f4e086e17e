/*
 * Protobuf micro key/value pair of two optional strings, fields 1 and 2, each sized and written
 * only when its has-flag is set; getSerializedSize caches its total for getCachedSize.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/** A named value of a payment, e.g. the store's purchase data or its signature. */
public final class PaymentDataParameter extends MessageMicro {

    public boolean hasKey;
    public String key = "";
    public boolean hasValue;
    public String value = "";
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
        if (hasKey) {
            size += CodedOutputStreamMicro.computeStringSize(1, key);
        }
        if (hasValue) {
            size += CodedOutputStreamMicro.computeStringSize(2, value);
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
            // Tag 10 (1 << 3 | 2) is the key and 18 (2 << 3 | 2) the value; a repeated tag
            // overwrites the earlier string.
            if (tag == 10) {
                String value = input.readString();
                hasKey = true;
                key = value;
            } else if (tag == 18) {
                String value = input.readString();
                hasValue = true;
                // The local value shadows the field, hence this.; a read empty string still sets
                // hasValue, so it is written back as field 2.
                this.value = value;
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasKey) {
            output.writeString(1, key);
        }
        if (hasValue) {
            output.writeString(2, value);
        }
    }
}
