/*
 * Turns the framework's animator callbacks, all final here, into the overridable steps onStart,
 * onEnd, onCancel and onAnimationFinished. With a target view, start puts the view in a hardware
 * layer and end returns it to no layer, so the layer lasts only as long as the animation. A cancel
 * reaches only onCancel; the end callback that Android sends afterwards resets the layer and calls
 * onEnd.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;

/**
 * An animation listener whose subclasses take only the steps they need. Given a view, it draws the
 * view in a hardware layer while the animation runs; endAction, if set, runs when it ends.
 */
public class AnimatorListenerBase implements Animator.AnimatorListener {
    /** the animated view; null when there is none to layer */
    public final View target;
    /**
     * Run by the default onEnd, after onAnimationFinished; a subclass that overrides onEnd without
     * calling super skips both.
     */
    public Runnable endAction;

    public AnimatorListenerBase() {
        this(null);
    }

    public AnimatorListenerBase(View target) {
        this.target = target;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        if (target != null) {
            target.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }
        onStart();
    }

    /** Android calls this after a cancel too. */
    @Override
    public final void onAnimationEnd(Animator animator) {
        if (target != null) {
            target.setLayerType(View.LAYER_TYPE_NONE, null);
        }
        onEnd(animator);
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        onCancel();
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    public void onStart() {
    }

    public void onEnd(Animator animator) {
        onAnimationFinished(animator);
        if (endAction != null) {
            endAction.run();
        }
    }

    public void onCancel() {
    }

    /** The animation is over (ended or cancelled). */
    public void onAnimationFinished(Animator animator) {
    }
}
