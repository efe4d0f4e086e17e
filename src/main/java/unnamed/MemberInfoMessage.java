/*
 * Protobuf-micro message for one tournament member: an int64 user id (field 1), a nick string (2),
 * an embedded MemberResult (3) and a premium bool (4). getSerializedSize caches the size that
 * getCachedSize returns. mergeFrom fills fields until tag 0, and writeTo writes each field whose
 * has-flag is set, in field order.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/** A member of a tournament, or a free place when userId is 0. */
public final class MemberInfoMessage extends MessageMicro {

    public boolean hasUserId;
    /**
     * An absent field 1 also leaves userId at 0, so a member sent without an id reads as a free
     * place.
     */
    public long userId = 0L;
    public boolean hasNick;
    public String nick = "";
    public boolean hasResult;
    public MemberResult result;
    public boolean hasPremium;
    public boolean premium = false;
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
        if (hasUserId) {
            size += CodedOutputStreamMicro.computeInt64Size(1, userId);
        }
        if (hasNick) {
            size += CodedOutputStreamMicro.computeStringSize(2, nick);
        }
        // computeMessageSize adds the tag and a length prefix to the nested MemberResult's size,
        // so result must be non-null whenever hasResult is set.
        if (hasResult) {
            size += CodedOutputStreamMicro.computeMessageSize(3, result);
        }
        if (hasPremium) {
            size += CodedOutputStreamMicro.computeBoolSize(4, premium);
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
            if (tag == 8) {
                long value = input.readInt64();
                hasUserId = true;
                userId = value;
            } else if (tag == 18) {
                String value = input.readString();
                hasNick = true;
                nick = value;
            } else if (tag == 26) {
                // Tag 26 (field 3, length-delimited) gets a fresh MemberResult each time, so a
                // repeated field 3 replaces the earlier result rather than merging into it.
                MemberResult value = new MemberResult();
                input.readMessage(value);
                hasResult = true;
                result = value;
            } else if (tag == 32) {
                // Tag 32 is field 4 as a varint; any non-zero value reads as true.
                boolean value = input.readBool();
                hasPremium = true;
                premium = value;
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
        // The nested result is written with its length first, using the size it computes itself.
        if (hasResult) {
            output.writeMessage(3, result);
        }
        if (hasPremium) {
            output.writeBool(4, premium);
        }
    }
}
