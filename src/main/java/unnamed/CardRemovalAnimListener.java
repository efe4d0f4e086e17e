/*
 * Animation listener bound to one card: when its animation finishes it removes the id captured at
 * construction from the layout's animatingCards collection, so the card leaves that bookkeeping
 * only after the animation ends.
 */
package unnamed;

import android.animation.Animator;

import com.renlano.client.android.app.views.CardsLayout;

public final class CardRemovalAnimListener extends AnimatorListenerBase {
    public final CardsLayout cardsLayout;
    public final long id;

    public CardRemovalAnimListener(CardsLayout cardsLayout, long id) {
        this.cardsLayout = cardsLayout;
        this.id = id;
    }

    @Override // unnamed.AnimatorListenerBase
    public final void onAnimationFinished(Animator animator) {
        this.cardsLayout.animatingCards.remove(this.id);
    }
}
