/*
 * Protobuf micro message for one player's game outcome. Each scalar has a has-flag that
 * getSerializedSize and writeTo check, so a field is encoded only when its flag is set, whatever
 * value it holds, and mergeFrom sets the flag as it reads the field. params is repeated: each
 * element is its own field-5 entry, written in list order and appended on read.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * One player's outcome of a game: "win", "loose" or "draw", why, and the result parameters such as
 * points and prize.
 */
public final class GameResult extends MessageMicro {

    public boolean hasUserId;
    public long userId;
    public boolean hasUserName;
    /**
     * The default is the empty string. Clearing hasUserName, not emptying the text, is what leaves
     * the field out.
     */
    public String userName = "";
    public boolean hasResult;
    public String result = "";
    /** "giveup" when the game ended by giving up */
    public boolean hasReason;
    public String reason = "";
    public List<GameResultParameter> params = new ArrayList<>();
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
            // Example: userId 300 costs 1 tag byte plus a 2-byte varint, 3 bytes in all. A
            // negative id takes a 10-byte varint.
            size += CodedOutputStreamMicro.computeInt64Size(1, userId);
        }
        if (hasUserName) {
            size += CodedOutputStreamMicro.computeStringSize(2, userName);
        }
        if (hasResult) {
            size += CodedOutputStreamMicro.computeStringSize(3, result);
        }
        if (hasReason) {
            size += CodedOutputStreamMicro.computeStringSize(4, reason);
        }
        // Each parameter adds its own tag, length prefix and body, so two params add two field-5
        // entries.
        for (GameResultParameter value : params) {
            size += CodedOutputStreamMicro.computeMessageSize(5, value);
        }
        // Kept so getCachedSize can answer without walking the fields again. It goes stale if
        // fields change before the next call here.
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
            // A tag is the field number times 8 plus the wire type. 8 is field 1 as a varint; 18,
            // 26 and 34 are fields 2 to 4, and 42 is field 5, all length-delimited.
            if (tag == 8) {
                hasUserId = true;
                userId = input.readInt64();
            } else if (tag == 18) {
                hasUserName = true;
                userName = input.readString();
            } else if (tag == 26) {
                hasResult = true;
                result = input.readString();
            } else if (tag == 34) {
                hasReason = true;
                reason = input.readString();
            } else if (tag == 42) {
                GameResultParameter value = new GameResultParameter();
                input.readMessage(value);
                // Appends, so merging into an instance that already holds params keeps the old
                // ones ahead of the new.
                params.add(value);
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
        if (hasUserName) {
            output.writeString(2, userName);
        }
        if (hasResult) {
            output.writeString(3, result);
        }
        if (hasReason) {
            output.writeString(4, reason);
        }
        for (GameResultParameter value : params) {
            // Writes in list order, so the order of params survives a round trip.
            output.writeMessage(5, value);
        }
    }
}
