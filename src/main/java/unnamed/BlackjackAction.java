/*
 * Wire enum for the player's blackjack request. Each constant maps to the protobuf number that
 * BlackjackRoundState writes, and valueOf maps that number back.
 */
package unnamed;

import com.google.protobuf.micro.Internal;

/** What a blackjack player asks for: a new round at the bet, one more card, or no more cards. */
public enum BlackjackAction implements Internal.EnumMicro {
    DEAL(1),
    HIT(2),
    STAND(3);

    public final int number;

    BlackjackAction(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }

    /** The value with this wire number, or null for a number this client doesn't know. */
    public static BlackjackAction valueOf(int number) {
        // A linear scan over the constants; if two ever shared a number, the first one would win.
        for (BlackjackAction value : values()) {
            if (value.number == number) {
                return value;
            }
        }
        return null;
    }
}
