/*
 * Listens to the animator and, when it ends, re-activates the client state and unlocks spinning on
 * the screen chosen by kind.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.renlano.client.android.app.activities.MegaBonusActivity;
import com.renlano.client.android.app.activities.SuperJackpotActivity;

/**
 * Waits for the blink of the item a fortune wheel came to rest on (prize, the amount it stands
 * for), then gives the screen back: the mega bonus (1) and the super jackpot (2) show the new
 * balance again and take the next spin.
 */
public final class WheelStopListener extends AnimatorListenerAdapter {
    public final Object activity;
    public final int prize;
    public final int kind;

    public WheelStopListener(Object activity, int prize, int kind) {
        this.activity = activity;
        this.prize = prize;
        this.kind = kind;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // The listener removes itself first, so a later run of the same animator does not call it
        // again and unlock a screen a second time.
        animation.removeListener(this);
        // Only kind 1 means the mega bonus. Every other kind casts activity to
        // SuperJackpotActivity, so a mismatched pair throws ClassCastException.
        if (kind == 1) {
            MegaBonusActivity megaBonus = (MegaBonusActivity) activity;
            megaBonus.app.getClientState().setActive(true);
            // The mega bonus screen unlocks spinning through its own setter.
            megaBonus.setSpinLock(false);
        } else {
            SuperJackpotActivity superJackpot = (SuperJackpotActivity) activity;
            superJackpot.app.getClientState().setActive(true);
            // The super jackpot clears its flag directly, then refreshes its spin button and its
            // spin-purchase label.
            superJackpot.spinInProgress = false;
            superJackpot.updateSpinButton();
            superJackpot.updateBuySpinsLabel();
        }
    }
}
