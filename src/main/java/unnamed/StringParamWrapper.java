/*
 * Protobuf micro message holding one optional string in field 1. kind is a plain Java field that
 * is never serialized; it tells which request the text belongs to.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/** The requests whose only argument is a text: 5 a locale, 6 a slogan, 7 a locality. */
public final class StringParamWrapper extends MessageMicro {

    /** Which request this is. */
    public final int kind;
    public boolean hasValue;
    public String value = "";
    /** -1 until the size is first computed. */
    public int cachedSize = -1;

    /**
     * kind is fixed at construction and never sent on the wire, so a parsed message has only the
     * kind its creator passed.
     */
    public StringParamWrapper(int kind) {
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
        if (hasValue) {
            // Counts the tag, the length prefix and the UTF-8 bytes; for example, "ab" takes 4
            // bytes.
            size += CodedOutputStreamMicro.computeStringSize(1, value);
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
            // Tag 10 is field 1, length-delimited; if the field appears more than once, the last
            // string is kept.
            if (tag == 10) {
                String value = input.readString();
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
            output.writeString(1, value);
        }
    }
}
