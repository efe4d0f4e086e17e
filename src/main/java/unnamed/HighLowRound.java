/*
 * Protobuf micro message for one high-low round, used in both directions: the client fills bet and
 * choice, and the server fills dice, win factors, initialized, result and balance. Scalar fields
 * follow the has flag pattern, while the two dice lists are repeated fields with one tag per die.
 * reset returns the object to its fresh state so it can be reused for the next game.
 * getSerializedSize and writeTo walk fields 1 to 9 in the same order.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A round of the high-low dice mini game: the bet and side sent by the player, the dice and win
 * factors sent back.
 */
public final class HighLowRound extends MessageMicro {

    public boolean hasBet;
    public long bet = 0L;
    public boolean hasChoice;
    public HighLowChoice choice;
    /**
     * Both lists start as the shared immutable empty list; mergeFrom swaps in an ArrayList on the
     * first die, so adding to them directly before that fails.
     */
    public List<Integer> humanDices = Collections.emptyList();
    public List<Integer> opponentDices = Collections.emptyList();
    /** Win per 1000 of stake on LOW */
    public boolean hasLowWinFactor;
    public int lowWinFactor = 0;
    /** Win per 1000 of stake on HIGH */
    public boolean hasHighWinFactor;
    public int highWinFactor = 0;
    /** The game state has arrived */
    public boolean hasInitialized;
    public boolean initialized = false;
    /** Once played: the amount won (above 0) or lost (below 0), 0 for a draw. */
    public boolean hasResult;
    public long result = 0L;
    /** The player's chips: as the round opens, and after it once played. */
    public boolean hasBalance;
    public long balance = 0L;
    /** -1 until the size is first computed. */
    public int cachedSize = -1;

    /** Clears the round for the next game: every field back to unset. */
    public final void reset() {
        hasBet = false;
        bet = 0L;
        hasChoice = false;
        choice = null;
        humanDices = Collections.emptyList();
        opponentDices = Collections.emptyList();
        hasLowWinFactor = false;
        lowWinFactor = 0;
        hasHighWinFactor = false;
        highWinFactor = 0;
        hasInitialized = false;
        initialized = false;
        hasResult = false;
        result = 0L;
        hasBalance = false;
        balance = 0L;
        cachedSize = -1;
    }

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
        if (hasBet) {
            size += CodedOutputStreamMicro.computeInt64Size(1, bet);
        }
        if (hasChoice) {
            size += CodedOutputStreamMicro.computeEnumSize(2, choice.getNumber());
        }
        // Each die costs its own tag; dice 3 and 5 add 1+1 and 1+1 bytes, so 4.
        for (Integer value : humanDices) {
            size += CodedOutputStreamMicro.computeInt32Size(3, value);
        }
        for (Integer value : opponentDices) {
            size += CodedOutputStreamMicro.computeInt32Size(4, value);
        }
        if (hasLowWinFactor) {
            size += CodedOutputStreamMicro.computeInt32Size(5, lowWinFactor);
        }
        if (hasHighWinFactor) {
            size += CodedOutputStreamMicro.computeInt32Size(6, highWinFactor);
        }
        if (hasInitialized) {
            size += CodedOutputStreamMicro.computeBoolSize(7, initialized);
        }
        // A loss is negative and, as an int64 varint, takes 10 bytes plus the tag.
        if (hasResult) {
            size += CodedOutputStreamMicro.computeInt64Size(8, result);
        }
        if (hasBalance) {
            size += CodedOutputStreamMicro.computeInt64Size(9, balance);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        // Merging appends dice to any already held, so reset must run before the next round's
        // message is merged into this object; scalars simply take the newest value.
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tags are field number times 8 plus wire type 0, so 8 through 72 cover fields 1 to 9.
            if (tag == 8) {
                long value = input.readInt64();
                hasBet = true;
                bet = value;
            } else if (tag == 16) {
                // an unknown number is read and dropped
                HighLowChoice value = HighLowChoice.valueOf(input.readEnum());
                if (value != null) {
                    hasChoice = true;
                    choice = value;
                }
            } else if (tag == 24) {
                int value = input.readInt32();
                // An empty list means the shared empty list may still be in place, so it is
                // replaced before adding.
                if (humanDices.isEmpty()) {
                    humanDices = new ArrayList<Integer>();
                }
                humanDices.add(value);
            } else if (tag == 32) {
                int value = input.readInt32();
                if (opponentDices.isEmpty()) {
                    opponentDices = new ArrayList<Integer>();
                }
                opponentDices.add(value);
            } else if (tag == 40) {
                int value = input.readInt32();
                hasLowWinFactor = true;
                lowWinFactor = value;
            } else if (tag == 48) {
                int value = input.readInt32();
                hasHighWinFactor = true;
                highWinFactor = value;
            } else if (tag == 56) {
                boolean value = input.readBool();
                hasInitialized = true;
                initialized = value;
            } else if (tag == 64) {
                long value = input.readInt64();
                hasResult = true;
                result = value;
            } else if (tag == 72) {
                long value = input.readInt64();
                hasBalance = true;
                balance = value;
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasBet) {
            output.writeInt64(1, bet);
        }
        if (hasChoice) {
            output.writeEnum(2, choice.getNumber());
        }
        // Dice are written unpacked, each as its own field 3 entry, matching how mergeFrom reads
        // them.
        for (Integer value : humanDices) {
            output.writeInt32(3, value);
        }
        for (Integer value : opponentDices) {
            output.writeInt32(4, value);
        }
        if (hasLowWinFactor) {
            output.writeInt32(5, lowWinFactor);
        }
        if (hasHighWinFactor) {
            output.writeInt32(6, highWinFactor);
        }
        if (hasInitialized) {
            output.writeBool(7, initialized);
        }
        if (hasResult) {
            output.writeInt64(8, result);
        }
        if (hasBalance) {
            output.writeInt64(9, balance);
        }
    }
}
