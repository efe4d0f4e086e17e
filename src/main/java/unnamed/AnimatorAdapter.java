/*
 * Animator listener whose behaviour depends on mode, with the meaning of primary, secondary and
 * action changing to match. In mode 1, when an animation ends, it fills a player view holder from
 * a play-off player and then pops the avatar in with a scale animation. In mode 0, when an
 * animation starts, it hides a card view and posts a task to a cards layout. The other callback
 * does nothing in each mode, and a mismatch between mode and argument types fails at the casts.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;

import com.renlano.client.android.app.views.CardsLayout;

public final class AnimatorAdapter extends AnimatorListenerBase {
    public final Object primary;
    public final Runnable action;
    public final int mode;
    public final Object secondary;

    public AnimatorAdapter(Object obj, Object obj2, Runnable runnable, int i) {
        this.mode = i;
        this.primary = obj;
        this.secondary = obj2;
        this.action = runnable;
    }

    @Override
    public void onEnd(Animator animator) {
        switch (this.mode) {
            // Sets the user id on the avatar, and on the career level view only when it exists,
            // before the animation starts, so the grow-in shows the new player.
            case 1:
                PlayerViewHolder avatarHolder = (PlayerViewHolder) this.primary;
                avatarHolder.avatarView.setUserId(((PlayOffPlayer) this.secondary).userId);
                if (avatarHolder.careerLevelView != null) {
                    avatarHolder.careerLevelView.setUserId(((PlayOffPlayer) this.secondary).userId);
                }
                ViewUtils.setTextSafe(avatarHolder.titleView, ((PlayOffPlayer) this.secondary).name);
                // Scales the avatar from 0 to 1 on both axes, so it grows from nothing to full
                // size.
                ObjectAnimator ofPropertyValuesHolder = ObjectAnimator.ofPropertyValuesHolder(avatarHolder.avatarView, new PropertyValuesHolder[]{PropertyValuesHolder.ofFloat("scaleX", new float[]{0.0f, 1.0f}), PropertyValuesHolder.ofFloat("scaleY", new float[]{0.0f, 1.0f})});
                // The follow-up listener gets this adapter plus action as its end action; action
                // must be an AnimationTarget or the cast throws.
                AnimatorListenerBase transitionCallback = new TransitionCallback(this, 5);
                AnimationTarget animationTarget = (AnimationTarget) this.action;
                transitionCallback.endAction = animationTarget;
                ofPropertyValuesHolder.addListener(transitionCallback);
                ofPropertyValuesHolder.start();
                return;
            default:
                return;
        }
    }

    @Override
    public void onStart() {
        switch (this.mode) {
            case 0:
                CardItem cardItem = (CardItem) this.primary;
                // 4 is View.INVISIBLE, so the card keeps its layout space while hidden.
                cardItem.cardView.setVisibility(4);
                ((CardsLayout) this.secondary).post((TaskRunnable3) this.action);
                return;
            default:
                return;
        }
    }
}
