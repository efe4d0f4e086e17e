/*
 * Ties a round's last known state to its fragment and turns the player's hit and stand choices
 * into HIT and STAND actions sent through that fragment.
 */
package unnamed;

import com.renlano.client.android.app.activities.BlackjackMiniGameFragment;

/** The blackjack round being played and its last state; the player hits or stands (ClickCallback kind 1). */
public final class BlackjackRound {
    public final BlackjackMiniGameFragment fragment;
    public BlackjackRoundState state;

    public BlackjackRound(BlackjackMiniGameFragment fragment, BlackjackRoundState state) {
        this.fragment = fragment;
        this.state = state;
    }

    public final void hit() {
        fragment.sendAction(BlackjackAction.HIT);
    }

    public final void stand() {
        fragment.sendAction(BlackjackAction.STAND);
    }
}
