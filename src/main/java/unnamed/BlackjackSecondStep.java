package unnamed;

import android.animation.Animator;

import com.renlano.client.android.app.activities.BlackjackMiniGameFragment;

/** The dealer's hole card turns over, with the open sound (TransitionCallback kind 2). */
public final class BlackjackSecondStep extends GameFrame {
    public final BlackjackMiniGameFragment fragment;
    public final CardItem card;
    public final CardModel model;

    public BlackjackSecondStep(BlackjackMiniGameFragment fragment, CardItem card, CardModel model) {
        this.fragment = fragment;
        this.card = card;
        this.model = model;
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
        card.model = model;
        Animator flip = BlackjackMiniGameFragment.buildFlipAnimator(card);
        flip.addListener(new TransitionCallback(this, 2));
        flip.start();
        finishDelayed((int) (2 * BlackjackMiniGameFragment.FLIP_HALF_DURATION));
    }
}
