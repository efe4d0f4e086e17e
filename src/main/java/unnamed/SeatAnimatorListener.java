/*
 * Clears a seat's chat text when a kind-1 animation ends. Any other kind does nothing on end.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Kind 1: a seat's chat bubble has faded out, so its text goes.
 */
public final class SeatAnimatorListener extends AnimatorListenerAdapter {
    public final GammonPlayerSeatView seat;
    public final int kind;

    public SeatAnimatorListener(GammonPlayerSeatView seat, int kind) {
        this.seat = seat;
        this.kind = kind;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        if (kind == 1) {
            // Clearing the text once the fade is over means the bubble does not flash old text
            // before it fades.
            seat.messageView.setText(null);
        }
    }
}
