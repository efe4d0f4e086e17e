/*
 * Runs one of two screen steps on the target, chosen by kind. Unlike DeferredAction, an unexpected
 * kind is treated as a programming error and throws.
 */
package unnamed;

import com.renlano.client.android.app.activities.GammonActiveTablesActivity;
import com.renlano.client.android.app.activities.RewardedVideoBonusDialog;

/** A step posted to run later on a screen's handler; kind picks the step. */
public final class DelayedAction implements Runnable {
    public final Object target;
    public final int kind;

    public DelayedAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // The table's game fragment exists: dialogs held until now are sent on.
                ((GammonActiveTablesActivity) target).flushPendingCalls();
                return;
            case 26:
                // The bonus count has reached its target: the dialog closes.
                ((RewardedVideoBonusDialog) target).dismissSafely();
                return;
            default:
                // The message carries the bad kind so the caller can be found from the crash log.
                throw new IllegalStateException("kind " + kind);
        }
    }
}
