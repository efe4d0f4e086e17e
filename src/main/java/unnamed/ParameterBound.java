/*
 * Holds one optional value of three kinds (a flag, a 64-bit number, a text) and converts it to and
 * from the protobuf micro wire format. Each kind has a has-flag that alone decides whether it is
 * sized and written, and mergeFrom sets that flag when its tag arrives. getSerializedSize stores
 * its total in cachedSize, which getCachedSize hands back.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * One parameter value, or a bound of one: a flag, a number or a text.
 */
public final class ParameterBound extends MessageMicro {

    public boolean hasBoolValue;
    public boolean boolValue;
    public boolean hasValue;
    public long value;
    public boolean hasStringValue;
    public String stringValue = "";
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
        if (hasBoolValue) {
            size += CodedOutputStreamMicro.computeBoolSize(1, boolValue);
        }
        if (hasValue) {
            size += CodedOutputStreamMicro.computeInt64Size(2, value);
        }
        if (hasStringValue) {
            size += CodedOutputStreamMicro.computeStringSize(3, stringValue);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            // A tag packs field number and wire type as number << 3 | type: 8 is field 1 varint,
            // 16 field 2 varint, 26 field 3 length-delimited; 0 means the input is done.
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag == 8) {
                hasBoolValue = true;
                boolValue = input.readBool();
            } else if (tag == 16) {
                hasValue = true;
                value = input.readInt64();
            } else if (tag == 26) {
                hasStringValue = true;
                stringValue = input.readString();
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasBoolValue) {
            output.writeBool(1, boolValue);
        }
        if (hasValue) {
            output.writeInt64(2, value);
        }
        if (hasStringValue) {
            output.writeString(3, stringValue);
        }
    }
}
