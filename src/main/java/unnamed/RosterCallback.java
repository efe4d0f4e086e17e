/*
 * A spin-result callback with both methods defaulted: the two-argument form drops the view and
 * forwards to the other, so implementers override whichever one they need.
 */
package unnamed;

import android.view.View;

/**
 * Gets the outcome of a wheel spin the server played (the prize), to turn the wheel to it.
 */
public interface RosterCallback {
    default void onSpinResult(Object result) {
    }

    /** With the view the spin was started from (null from the spin button). */
    default void onSpinResult(View sourceView, Object result) {
        onSpinResult(result);
    }
}
