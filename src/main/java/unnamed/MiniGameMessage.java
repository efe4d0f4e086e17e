/*
 * Protobuf message with two optional fields: an int32 game code (field 1) and raw bytes (field 2)
 * holding the game's own encoded message. Each field's has-flag alone decides whether it is
 * counted and written. Setting code without hasCode therefore sends nothing.
 */
package unnamed;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * A mini game's message either way: code names the game (MiniGameEventListener.HIGH_LOW,
 * BLACKJACK), data is its message (a HighLowRound, a BlackjackRoundState). A code without data
 * asks for the game's round; a message with neither subscribes, and the games send their rounds.
 */
public final class MiniGameMessage extends MessageMicro {

    public boolean hasCode;
    public int code = 0;
    public boolean hasData;
    public ByteStringMicro data = ByteStringMicro.EMPTY;
    /** -1 until the size is first computed. */
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        // The size is computed only while the cache is still -1, so a later change to the fields
        // is not reflected here until getSerializedSize runs again.
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (hasCode) {
            size += CodedOutputStreamMicro.computeInt32Size(1, code);
        }
        if (hasData) {
            size += CodedOutputStreamMicro.computeBytesSize(2, data);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        // By the protobuf wire rule (field number times 8 plus wire type), tag 8 is field 1 as a
        // varint and 18 is field 2 length-delimited. Tag 0 marks the end of input. Any other tag
        // goes to parseUnknownField, and when it refuses the tag the method returns what was read
        // so far.
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag == 8) {
                hasCode = true;
                code = input.readInt32();
            } else if (tag == 18) {
                hasData = true;
                data = input.readBytes();
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasCode) {
            output.writeInt32(1, code);
        }
        if (hasData) {
            output.writeBytes(2, data);
        }
    }
}
