/*
 * A user's profile as a protobuf micro message: premium (field 1, bool), nick (2, string), gender
 * (3, int32) and birthday (4, int64). Each value has a has-flag, and only flagged values count in
 * getSerializedSize, go out in writeTo or are set by mergeFrom. getSerializedSize caches its total
 * in cachedSize for getCachedSize, and that cache is not cleared when a field changes.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/** A user's public profile. */
public final class UserProfileData extends MessageMicro {

    public boolean hasPremium;
    public boolean premium = false;
    public boolean hasNick;
    public String nick = "";
    /** the Gender code, and the birthday in ms since the epoch */
    public boolean hasGender;
    public int gender = 0;
    public boolean hasBirthday;
    public long birthday = 0L;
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
        // The bool field always costs 2 bytes here: one tag byte for field 1 and one value byte.
        if (hasPremium) {
            size += CodedOutputStreamMicro.computeBoolSize(1, premium);
        }
        if (hasNick) {
            size += CodedOutputStreamMicro.computeStringSize(2, nick);
        }
        if (hasGender) {
            // A negative gender is written as a ten-byte varint by computeInt32Size, so -1 costs
            // 11 bytes with its tag, while 2 costs 2.
            size += CodedOutputStreamMicro.computeInt32Size(3, gender);
        }
        if (hasBirthday) {
            size += CodedOutputStreamMicro.computeInt64Size(4, birthday);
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
            // The tags are 8 for field 1 varint, 18 for field 2 length-delimited, 24 for field 3
            // varint and 32 for field 4 varint.
            if (tag == 8) {
                boolean value = input.readBool();
                hasPremium = true;
                premium = value;
            } else if (tag == 18) {
                String value = input.readString();
                hasNick = true;
                nick = value;
            } else if (tag == 24) {
                gender = input.readInt32();
                hasGender = true;
            } else if (tag == 32) {
                birthday = input.readInt64();
                hasBirthday = true;
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasPremium) {
            output.writeBool(1, premium);
        }
        if (hasNick) {
            output.writeString(2, nick);
        }
        if (hasGender) {
            output.writeInt32(3, gender);
        }
        if (hasBirthday) {
            output.writeInt64(4, birthday);
        }
    }
}
