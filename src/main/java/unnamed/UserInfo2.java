/*
 * Holds a registered invitee's user id, nick and bonus as a protobuf micro message with fields 1,
 * 2 and 3. Each field has a has-flag, and only flagged fields are sized and written; parsing sets
 * the flag with the value, so even a default value can be sent explicitly. getSerializedSize
 * stores its total in cachedSize, which getCachedSize reuses.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/** A friend the user invited has registered: who, and the bonus the user gets. */
public final class UserInfo2 extends MessageMicro {

    public boolean hasUserId;
    public long userId = 0L;
    public boolean hasNick;
    public String nick = "";
    public boolean hasBonus;
    public long bonus = 0L;
    /** -1 until the size is first computed. */
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        // The cache is never reset when a field changes, so call getSerializedSize after edits
        // before trusting this value.
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (hasUserId) {
            size += CodedOutputStreamMicro.computeInt64Size(1, userId);
        }
        if (hasNick) {
            size += CodedOutputStreamMicro.computeStringSize(2, nick);
        }
        if (hasBonus) {
            size += CodedOutputStreamMicro.computeInt64Size(3, bonus);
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
            // A tag is the field number times 8 plus the wire type: 8 is field 1 varint, 18 is
            // field 2 length-delimited, and 24 is field 3 varint.
            if (tag == 8) {
                long value = input.readInt64();
                hasUserId = true;
                userId = value;
            } else if (tag == 18) {
                String value = input.readString();
                hasNick = true;
                nick = value;
            } else if (tag == 24) {
                long value = input.readInt64();
                hasBonus = true;
                bonus = value;
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasUserId) {
            output.writeInt64(1, userId);
        }
        if (hasNick) {
            output.writeString(2, nick);
        }
        if (hasBonus) {
            output.writeInt64(3, bonus);
        }
    }
}
