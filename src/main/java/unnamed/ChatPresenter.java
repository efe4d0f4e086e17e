/*
 * Plays animators in sequence. add attaches an end listener and starts the animator only when the
 * queue was empty. onEnded removes the finished head and starts the next. Both methods are
 * synchronized on this object, so queue changes do not interleave.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import java.util.ArrayList;

/**
 * The table's animation queue: animators added here play one after another, the head being the
 * one that plays. A party start ends them all at once.
 */
public final class ChatPresenter {
    /**
     * Must be set before the first add; the animator at index 0 is the one playing.
     */
    public ArrayList animators;

    public final synchronized void add(Animator animator) {
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                onEnded(animation);
            }
        });
        animators.add(animator);
        // Only an animator that finds the queue empty starts here; later ones wait for onEnded.
        if (animators.size() == 1) {
            animator.start();
        }
    }

    /** The head is done: the next one starts. */
    public final synchronized void onEnded(Animator animator) {
        // An end from an animator that is not the head changes nothing, so only the playing
        // animator advances the queue.
        if (!animators.isEmpty() && animators.get(0) == animator) {
            animators.remove(0);
            if (!animators.isEmpty()) {
                Object next = animators.get(0);
                if (next instanceof Animator) {
                    ((Animator) next).start();
                }
            }
        }
    }
}
