/*
 * A protobuf-micro message for the friends bonus: three int32 counters and an int64 amount per
 * message, in fields 1 to 4. Every field has a has-flag that gates sizing and writing, and
 * mergeFrom sets the flag just before reading the value. getSerializedSize stores its result in
 * cachedSize, so getCachedSize computes the size only once until getSerializedSize is called
 * again.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * The bonus for playing with friends: chips for each message friends send through a social
 * network, how many messages the bonus counts and how many are left to get.
 */
public final class PlayingFriendsBonusData extends MessageMicro {

    public boolean hasBonusReadyToClaim;
    /** messages whose chips can be taken now */
    public int bonusReadyToClaim = 0;
    public boolean hasLeftToReceive;
    public int leftToReceive = 0;
    public boolean hasTotalMessagesToReceive;
    public int totalMessagesToReceive = 0;
    public boolean hasAmountPerMessage;
    /** chips per message */
    public long amountPerMessage = 0L;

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
        if (hasBonusReadyToClaim) {
            size += CodedOutputStreamMicro.computeInt32Size(1, bonusReadyToClaim);
        }
        if (hasLeftToReceive) {
            size += CodedOutputStreamMicro.computeInt32Size(2, leftToReceive);
        }
        if (hasTotalMessagesToReceive) {
            size += CodedOutputStreamMicro.computeInt32Size(3, totalMessagesToReceive);
        }
        if (hasAmountPerMessage) {
            // An int64 varint takes up to ten bytes; for example, 500 chips need 9 bits, so they
            // take 2 bytes plus one tag byte.
            size += CodedOutputStreamMicro.computeInt64Size(4, amountPerMessage);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            // 8, 16, 24 and 32 are fields 1 to 4 with the varint wire type (field number shifted
            // left three bits); 0 ends the message.
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag == 8) {
                // The flag is set before the read, so if the read throws, the flag stays set over
                // the previous value.
                hasBonusReadyToClaim = true;
                bonusReadyToClaim = input.readInt32();
            } else if (tag == 16) {
                hasLeftToReceive = true;
                leftToReceive = input.readInt32();
            } else if (tag == 24) {
                hasTotalMessagesToReceive = true;
                totalMessagesToReceive = input.readInt32();
            } else if (tag == 32) {
                hasAmountPerMessage = true;
                amountPerMessage = input.readInt64();
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        // Fields are written in number order, matching the size computed in getSerializedSize.
        if (hasBonusReadyToClaim) {
            output.writeInt32(1, bonusReadyToClaim);
        }
        if (hasLeftToReceive) {
            output.writeInt32(2, leftToReceive);
        }
        if (hasTotalMessagesToReceive) {
            output.writeInt32(3, totalMessagesToReceive);
        }
        if (hasAmountPerMessage) {
            output.writeInt64(4, amountPerMessage);
        }
    }
}
