/*
 * Reveals the dealer's hole card. onStart writes the real face into the card's model, starts a
 * flip animation with a listener, and ends the step once both halves of the flip have had time to
 * run.
 */
package unnamed;

import android.animation.Animator;

import com.renlano.client.android.app.activities.BlackjackMiniGameFragment;

/** The dealer's hole card turns over, with the open sound (TransitionCallback kind 2). */
public final class BlackjackSecondStep extends GameFrame {
    public final BlackjackMiniGameFragment fragment;
    public final CardItem card;
    /** The card's face, as CardModel.face. */
    public final int face;

    public BlackjackSecondStep(BlackjackMiniGameFragment fragment, CardItem card, int face) {
        this.fragment = fragment;
        this.card = card;
        this.face = face;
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
        card.model.face = face;
        Animator flip = BlackjackMiniGameFragment.buildFlipAnimator(card);
        flip.addListener(new TransitionCallback(this, 2));
        flip.start();
        // A full flip is two halves, so the step ends as the card finishes turning. The product is
        // cast to int for finishDelayed.
        finishDelayed((int) (2 * BlackjackMiniGameFragment.FLIP_HALF_DURATION));
    }
}
