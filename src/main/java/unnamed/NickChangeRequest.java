/*
 * Micro-protobuf request with a nick (field 1, string) and a force flag (field 2, bool). Each
 * value has a has-flag; only flagged fields are sized and written, and mergeFrom sets the value
 * and its flag together.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/** A new nick; force asks the server to make it unique rather than refuse it. */
public final class NickChangeRequest extends MessageMicro {

    public boolean hasNick;
    public String nick = "";
    public boolean hasForce;
    /**
     * Without hasForce, force is not sent at all; with hasForce set, a false value is sent
     * explicitly.
     */
    public boolean force = false;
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
        if (hasNick) {
            size += CodedOutputStreamMicro.computeStringSize(1, nick);
        }
        if (hasForce) {
            // A bool takes one tag byte and one value byte, so this adds 2.
            size += CodedOutputStreamMicro.computeBoolSize(2, force);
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
            // 10 is field 1 length-delimited (1*8+2); 16 is field 2 as varint (2*8+0).
            if (tag == 10) {
                String value = input.readString();
                hasNick = true;
                nick = value;
            } else if (tag == 16) {
                boolean value = input.readBool();
                hasForce = true;
                force = value;
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasNick) {
            output.writeString(1, nick);
        }
        if (hasForce) {
            output.writeBool(2, force);
        }
    }
}
