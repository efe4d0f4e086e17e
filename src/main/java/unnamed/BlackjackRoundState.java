/*
 * Protobuf-micro message that carries one blackjack exchange in both directions. The client fills
 * bet and action; the reply fills the two hands, the result and the balance. Each scalar has a has
 * flag that decides whether getSerializedSize and writeTo include it. The card lists are repeated
 * fields, written one tag per card in list order. mergeFrom merges into the current object, so
 * cards are appended to those already held and scalars are overwritten.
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
 * A round of the blackjack mini game: the bet and action sent by the player, the hands and the
 * outcome sent back. A card is its index in CardCatalog.CARDS (suit * 13 + rank, rank 0 is a two
 * and 12 an ace); the dealer's card still face down is -1.
 */
public final class BlackjackRoundState extends MessageMicro {

    public boolean hasBet;
    public long bet = 0L;
    public boolean hasAction;
    public BlackjackAction action;
    /**
     * Both lists start as the shared immutable empty list, which throws
     * UnsupportedOperationException on add. mergeFrom swaps in an ArrayList when it reads the
     * first card.
     */
    public List<Integer> playerCards = Collections.emptyList();
    public List<Integer> dealerCards = Collections.emptyList();
    /** Once the round is over: the amount won (above 0) or lost (below 0), 0 for a push. */
    public boolean hasResult;
    public long result = 0L;
    /** The player's chips after this step of the round (the bet taken, the win paid). */
    public boolean hasBalance;
    public long balance = 0L;
    /** -1 until the size is first computed. */
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        // Only getSerializedSize refreshes cachedSize, so after any field changes the cached value
        // stays stale until that method runs again.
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
        if (hasAction) {
            // hasAction must only be true when action is set; otherwise this line and writeTo
            // throw NullPointerException.
            size += CodedOutputStreamMicro.computeEnumSize(2, action.getNumber());
        }
        for (Integer value : playerCards) {
            // Cards 0 to 51 take one varint byte each. A face-down -1 is sign-extended to ten
            // bytes, so it costs 11 bytes with its tag.
            size += CodedOutputStreamMicro.computeInt32Size(3, value);
        }
        for (Integer value : dealerCards) {
            size += CodedOutputStreamMicro.computeInt32Size(4, value);
        }
        if (hasResult) {
            size += CodedOutputStreamMicro.computeInt64Size(5, result);
        }
        if (hasBalance) {
            size += CodedOutputStreamMicro.computeInt64Size(6, balance);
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
            // Every tag here is the field number shifted left three bits with wire type 0
            // (varint): 8 is field 1, 16 is field 2, and so on up to 48 for field 6.
            if (tag == 8) {
                long value = input.readInt64();
                hasBet = true;
                bet = value;
            } else if (tag == 16) {
                // an unknown number is read and dropped
                BlackjackAction value = BlackjackAction.valueOf(input.readEnum());
                if (value != null) {
                    hasAction = true;
                    action = value;
                }
            } else if (tag == 24) {
                int value = input.readInt32();
                // Replaces the shared empty list on the first card; a list that already holds
                // cards is kept and appended to.
                if (playerCards.isEmpty()) {
                    playerCards = new ArrayList<Integer>();
                }
                playerCards.add(value);
            } else if (tag == 32) {
                int value = input.readInt32();
                if (dealerCards.isEmpty()) {
                    dealerCards = new ArrayList<Integer>();
                }
                dealerCards.add(value);
            } else if (tag == 40) {
                long value = input.readInt64();
                hasResult = true;
                result = value;
            } else if (tag == 48) {
                long value = input.readInt64();
                hasBalance = true;
                balance = value;
            } else if (!parseUnknownField(input, tag)) {
                // parseUnknownField returns false at an end-group tag, which ends the message;
                // other unknown fields are skipped.
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasBet) {
            output.writeInt64(1, bet);
        }
        if (hasAction) {
            output.writeEnum(2, action.getNumber());
        }
        for (Integer value : playerCards) {
            // Cards are written in list order, so the reader rebuilds each hand in the same order.
            output.writeInt32(3, value);
        }
        for (Integer value : dealerCards) {
            output.writeInt32(4, value);
        }
        if (hasResult) {
            output.writeInt64(5, result);
        }
        if (hasBalance) {
            output.writeInt64(6, balance);
        }
    }
}
