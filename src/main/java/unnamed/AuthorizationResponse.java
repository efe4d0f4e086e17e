/*
 * Micro protobuf message with four optional fields, each with a has flag that decides both its
 * size and its output, so only fields that were set or parsed are sent. Parsing reads tags until
 * 0, or until parseUnknownField declines one, and keeps what it has already read.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Answer to the messaging authorization: the user's and the rooms' domains, or why it failed.
 */
public final class AuthorizationResponse extends MessageMicro {

    public boolean hasSuccess;
    public boolean success = false;
    public boolean hasDomain;
    public String domain = "";
    public boolean hasMucDomain;
    public String mucDomain = "";
    public boolean hasErrorText;
    public String errorText = "";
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
        if (hasSuccess) {
            // A bool always costs 2 bytes, false too: with success true, domain "ab", mucDomain
            // set but empty and no errorText, the size is 2 + 4 + 2 = 8.
            size += CodedOutputStreamMicro.computeBoolSize(1, success);
        }
        if (hasDomain) {
            size += CodedOutputStreamMicro.computeStringSize(2, domain);
        }
        if (hasMucDomain) {
            size += CodedOutputStreamMicro.computeStringSize(3, mucDomain);
        }
        if (hasErrorText) {
            size += CodedOutputStreamMicro.computeStringSize(4, errorText);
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
            // Tags are (field << 3) | wire type: 8 is field 1 as a varint, and 18, 26 and 34 are
            // fields 2 to 4, length-delimited.
            if (tag == 8) {
                hasSuccess = true;
                success = input.readBool();
            } else if (tag == 18) {
                hasDomain = true;
                domain = input.readString();
            } else if (tag == 26) {
                hasMucDomain = true;
                mucDomain = input.readString();
            } else if (tag == 34) {
                hasErrorText = true;
                errorText = input.readString();
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasSuccess) {
            // Written whenever hasSuccess is set, even when success is false.
            output.writeBool(1, success);
        }
        if (hasDomain) {
            output.writeString(2, domain);
        }
        if (hasMucDomain) {
            output.writeString(3, mucDomain);
        }
        if (hasErrorText) {
            output.writeString(4, errorText);
        }
    }
}
