/*
 * Protobuf-micro message with an optional int32 (field 1), bool (field 2) and string (field 3).
 * Each field is counted and written only when its has-flag is set, and parsing sets that flag.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * The answer to an invitation: accepted or not, with a message.
 */
public final class ConfirmInvitationRequest extends MessageMicro {

    public boolean hasValue;
    public int value;
    public boolean hasFlag;
    public boolean flag;
    public boolean hasText;
    public String text = "";
    /** -1 until the size is first computed. */
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        // The first call computes the size and stores it; later calls return that stored size even
        // after fields change.
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (hasValue) {
            size += CodedOutputStreamMicro.computeInt32Size(1, value);
        }
        if (hasFlag) {
            size += CodedOutputStreamMicro.computeBoolSize(2, flag);
        }
        if (hasText) {
            size += CodedOutputStreamMicro.computeStringSize(3, text);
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
            // Tags are field << 3 | wire type: 8 is field 1 as a varint, 16 is field 2 as a
            // varint, and 26 is field 3, length-delimited.
            if (tag == 8) {
                hasValue = true;
                value = input.readInt32();
            } else if (tag == 16) {
                hasFlag = true;
                flag = input.readBool();
            } else if (tag == 26) {
                hasText = true;
                text = input.readString();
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
        // A false flag is sent only when hasFlag is set. An unset flag and an explicit false
        // therefore differ on the wire.
        if (hasFlag) {
            output.writeBool(2, flag);
        }
        if (hasText) {
            output.writeString(3, text);
        }
    }
}
