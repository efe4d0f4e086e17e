/*
 * Opens a round: it empties both hands' card lists and posts UiActionRunnable kind 9 to the flow's
 * handler for the rest of the setup.
 */
package unnamed;

/**
 * A round's first step: the last round's cards leave the table, the buttons are given to the
 * round, its cards dealt and its bet put on the table (UiActionRunnable kind 9). It doesn't hold the flow; the deal step after it does.
 */
public final class BlackjackStartTask extends GameFrame {
    public final BlackjackRound round;

    public BlackjackStartTask(BlackjackRound round) {
        this.round = round;
    }

    @Override
    public final boolean isReady() {
        return true;
    }

    @Override
    public final void onUpdate() {
    }

    @Override
    public final void onStart() {
        // The hands are cleared before the post, so the runnable starts from empty hands.
        round.fragment.dealerHand.cards.clear();
        round.fragment.playerHand.cards.clear();
        flow.handler.post(new UiActionRunnable(this, 9));
    }
}
