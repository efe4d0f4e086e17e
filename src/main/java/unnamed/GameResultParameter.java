/*
 * Protobuf micro message for one parameter: its name as field 1, its type as an enum number in
 * field 2, and its value as a nested ParameterBound in field 3. Each field has a has-flag that
 * size and write check before touching the value, and mergeFrom sets the flag when the field is
 * read.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.messages.game.parameter.ParameterMessagesContainer;

import java.io.IOException;

/**
 * A named table, session or result parameter with its type and value (e.g. gtype INT 2, doubling
 * BOOLEAN true, stake INT 100).
 */
public final class GameResultParameter extends MessageMicro {

    public boolean hasName;
    public String name = "";
    public boolean hasType;
    /**
     * Must be non-null whenever hasType is set, since getSerializedSize and writeTo read
     * type.number.
     */
    public ParameterMessagesContainer.ParamType type;
    public boolean hasValue;
    public ParameterBound value;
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
        if (hasName) {
            size += CodedOutputStreamMicro.computeStringSize(1, name);
        }
        if (hasType) {
            // The enum's number is what goes on the wire, not its name.
            size += CodedOutputStreamMicro.computeEnumSize(2, type.number);
        }
        if (hasValue) {
            size += CodedOutputStreamMicro.computeMessageSize(3, value);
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
            // 10 is field 1 length-delimited, 16 is field 2 as a varint, and 26 is field 3
            // length-delimited.
            if (tag == 10) {
                hasName = true;
                name = input.readString();
            } else if (tag == 16) {
                ParameterMessagesContainer.ParamType value = ParameterMessagesContainer.ParamType.valueOf(input.readEnum());
                // valueOf gives null for a number it does not know. That number is then dropped,
                // and hasType and type keep whatever they held before.
                if (value != null) {
                    hasType = true;
                    this.type = value;
                }
            } else if (tag == 26) {
                ParameterBound value = new ParameterBound();
                input.readMessage(value);
                // The flag is set only after readMessage returns, so a read that throws leaves the
                // previous value in place.
                hasValue = true;
                this.value = value;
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
        if (hasType) {
            output.writeEnum(2, type.number);
        }
        if (hasValue) {
            output.writeMessage(3, value);
        }
    }
}
