/*
 * Holds an eight-field protocol buffer message for the micro runtime: fields 1 to 5 are strings, 6
 * a bool, 7 an enum and 8 a nested HeaderMessage, each paired with a has flag. Only fields whose
 * flag is set are sized by getSerializedSize and written by writeTo, both in field-number order,
 * and mergeFrom sets value and flag together as fields arrive. getSerializedSize stores its total
 * in cachedSize, which getCachedSize reuses.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class InviteResponseMessage extends MessageMicro {
    public boolean hasFifth;
    public String fifth;
    public boolean hasFirst;
    public String first;
    public boolean hasFlag;
    public boolean flag;
    public boolean hasFourth;
    public String fourth;
    public boolean hasPayload;
    public HeaderMessage payload;
    public boolean hasResponse;
    public InviteAction response;
    public boolean hasSecond;
    public String second;
    public boolean hasThird;
    public String third;
    /**
     * -1 marks the size as not yet computed; a later field change is not reflected here until
     * getSerializedSize runs again.
     */
    public int cachedSize = -1;

    public int getCachedSize() {
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    public int getSerializedSize() {
        int ret = 0;
        if (hasFirst) {
            ret += CodedOutputStreamMicro.computeStringSize(1, first);
        }
        if (hasSecond) {
            ret += CodedOutputStreamMicro.computeStringSize(2, second);
        }
        if (hasThird) {
            ret += CodedOutputStreamMicro.computeStringSize(3, third);
        }
        if (hasFourth) {
            ret += CodedOutputStreamMicro.computeStringSize(4, fourth);
        }
        if (hasFifth) {
            ret += CodedOutputStreamMicro.computeStringSize(5, fifth);
        }
        if (hasFlag) {
            ret += CodedOutputStreamMicro.computeBoolSize(6, flag);
        }
        if (hasResponse) {
            // The enum is sized and written through its number field, so response must be non-null
            // whenever hasResponse is set.
            ret += CodedOutputStreamMicro.computeEnumSize(7, response.number);
        }
        if (hasPayload) {
            ret += CodedOutputStreamMicro.computeMessageSize(8, payload);
        }
        cachedSize = ret;
        return ret;
    }

    public MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            // Each tag is the field number shifted left three bits plus the wire type, so 10 is
            // field 1 length-delimited, 48 is field 6 varint and 66 is field 8 length-delimited; 0
            // means the input is exhausted.
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag == 10) {
                // A field that occurs more than once overwrites the earlier value, so the last one
                // read wins.
                String value = input.readString();
                hasFirst = true;
                first = value;
            } else if (tag == 18) {
                String value = input.readString();
                hasSecond = true;
                second = value;
            } else if (tag == 26) {
                String value = input.readString();
                hasThird = true;
                third = value;
            } else if (tag == 34) {
                String value = input.readString();
                hasFourth = true;
                fourth = value;
            } else if (tag == 42) {
                String value = input.readString();
                hasFifth = true;
                fifth = value;
            } else if (tag == 48) {
                boolean value = input.readBool();
                hasFlag = true;
                flag = value;
            } else if (tag == 56) {
                int value = input.readEnum();
                InviteAction valueEnum = null;
                switch (value) {
                    case 1:
                        valueEnum = InviteAction.INVITE;
                        break;
                    case 2:
                        valueEnum = InviteAction.DECLINE;
                        break;
                    // Enum numbers other than 1 and 2 are consumed but dropped, leaving
                    // hasResponse and response as they were.
                    default:
                        break;
                }
                if (valueEnum != null) {
                    hasResponse = true;
                    response = valueEnum;
                }
            } else if (tag == 66) {
                // A fresh HeaderMessage replaces any earlier payload rather than merging into it.
                HeaderMessage localHeaderMessage = new HeaderMessage(4, false);
                input.readMessage(localHeaderMessage);
                hasPayload = true;
                payload = localHeaderMessage;
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    public void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasFirst) {
            output.writeString(1, first);
        }
        if (hasSecond) {
            output.writeString(2, second);
        }
        if (hasThird) {
            output.writeString(3, third);
        }
        if (hasFourth) {
            output.writeString(4, fourth);
        }
        if (hasFifth) {
            output.writeString(5, fifth);
        }
        if (hasFlag) {
            output.writeBool(6, flag);
        }
        if (hasResponse) {
            output.writeEnum(7, response.number);
        }
        if (hasPayload) {
            output.writeMessage(8, payload);
        }
    }
}
