/*
 * Chains a toast's fade-in to its fade-out. When the fade-in ends, the fragment's toast view fades
 * to transparent after the toast's delay. The view is then hidden and reset to full opacity, the
 * toast is dropped from the queue, its action runs, and the next queued toast is shown.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.TextView;

import com.renlano.client.android.fragments.GameFragment;

/**
 * Follows a table toast after its fade in: it stays for its delay, fades out, leaves the queue,
 * runs its action and lets the next toast show.
 */
public final class ToastAnimationListener extends AnimatorListenerAdapter {
    public final GameFragment fragment;
    public final PendingAction toast;

    public ToastAnimationListener(GameFragment fragment, PendingAction toast) {
        this.fragment = fragment;
        this.toast = toast;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        final TextView view = fragment.toastView;
        view.animate().alpha(0.0f).setStartDelay(toast.delayMillis).withEndAction(new Runnable() {
            @Override
            public void run() {
                view.setVisibility(View.GONE);
                // Full opacity is restored while the view is hidden, so the shared toast view is
                // not left transparent for the next toast.
                view.setAlpha(1.0f);
                // Removal happens before the action and showNextToast, so showNextToast no longer
                // finds this toast in the queue.
                fragment.toastQueue.remove(toast);
                if (toast.action != null) {
                    toast.action.run();
                }
                fragment.showNextToast();
            }
        });
    }
}
