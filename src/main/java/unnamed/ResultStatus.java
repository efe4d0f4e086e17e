/*
 * Carries an optional result code (field 1, an enum) and an optional text (field 2) in protobuf
 * micro format. mergeFrom keeps a code only when its number matches a TournamentResultCode, so
 * hasCode can stay false even when the field was on the wire. writeTo and getSerializedSize handle
 * exactly the fields whose flags are set, and cachedSize holds -1 until the message is first
 * sized.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/** Outcome of a tournament service request, and a text when it failed. */
public final class ResultStatus extends MessageMicro {

    public boolean hasCode;
    public TournamentResultCode code;
    public boolean hasMessage;
    public String message = "";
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
        if (hasCode) {
            // An enum field's size is its tag plus the varint of its number; a code number below
            // 128 takes 1 + 1 = 2 bytes.
            size += CodedOutputStreamMicro.computeEnumSize(1, code.getNumber());
        }
        if (hasMessage) {
            size += CodedOutputStreamMicro.computeStringSize(2, message);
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
            // Tag 8 is field 1 with wire type 0, a varint; tag 18 is field 2 with wire type 2,
            // length-delimited.
            if (tag == 8) {
                // an unknown number is read and dropped
                int number = input.readEnum();
                TournamentResultCode value = null;
                for (TournamentResultCode known : TournamentResultCode.values()) {
                    if (known.getNumber() == number) {
                        value = known;
                    }
                }
                // A number with no matching constant leaves hasCode and code as they were,
                // including any value taken from an earlier tag.
                if (value != null) {
                    hasCode = true;
                    code = value;
                }
            } else if (tag == 18) {
                // A repeated text field replaces the earlier text.
                String value = input.readString();
                hasMessage = true;
                message = value;
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasCode) {
            // code must not be null while hasCode is set, or getNumber throws NullPointerException
            // here and in getSerializedSize.
            output.writeEnum(1, code.getNumber());
        }
        if (hasMessage) {
            output.writeString(2, message);
        }
    }
}
