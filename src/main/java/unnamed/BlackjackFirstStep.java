/*
 * Plays the dealing of a round's cards as one flow step. onStart applies the given state to the
 * fragment, reads how many cards that added, fades the deck's alpha down and back up over the
 * whole deal, and times the step's end to the same moment. With no new cards, the step finishes at
 * once.
 */
package unnamed;

import android.animation.ObjectAnimator;

import com.renlano.client.android.app.activities.BlackjackMiniGameFragment;

/**
 * The deal: the state's new cards are dealt (none given: the ones the round's start dealt), the
 * deck fading as they leave with the deal sound (TransitionCallback kind 0); the step ends when the
 * last card is in place.
 */
public final class BlackjackFirstStep extends GameFrame {
    /** A card slides from the deck in this many ms (TaskRunnable3 kind 10). */
    public static final int MOVE_DURATION = 300;

    public final BlackjackMiniGameFragment fragment;
    public final BlackjackRoundState state;

    public BlackjackFirstStep(BlackjackMiniGameFragment fragment, BlackjackRoundState state) {
        this.fragment = fragment;
        this.state = state;
    }

    @Override
    public final boolean isReady() {
        return false;
    }

    @Override
    public final void onUpdate() {
    }

    @Override
    public final void onStart() {
        // A null state leaves the fragment unchanged, so newCards keeps whatever the previous
        // update set.
        if (state != null) {
            fragment.updateState(state);
        }
        // Read after updateState, because that call is what sets it.
        int cards = fragment.newCards;
        if (cards == 0) {
            // Finishing here, without starting the animator, keeps the flow from waiting on a deal
            // that has nothing to show.
            finish();
            return;
        }
        // Each card starts DEAL_DELAY after the one before it, and the last one slides for
        // MOVE_DURATION. With 3 cards the total is 3 × DEAL_DELAY + 300 ms.
        int duration = cards * CardMoveTask.DEAL_DELAY + MOVE_DURATION;
        ObjectAnimator deck = ObjectAnimator.ofFloat(fragment.deckView, "alpha", 1.0f, 0.6f, 1.0f);
        deck.setDuration(duration);
        deck.addListener(new TransitionCallback(this, 0));
        deck.start();
        // The step ends on this timer, not from the animator, so the flow moves on after this
        // duration whatever the listener does.
        finishDelayed(duration);
    }
}
