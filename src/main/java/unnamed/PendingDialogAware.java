/*
 * The single-method contract PendingDialogActivity uses to hand itself to a queued dialog fragment
 * before showing it.
 */
package unnamed;

import com.renlano.client.android.app.activities.PendingDialogActivity;

/**
 * A dialog fragment that PendingDialogActivity can show: it gets the activity before it is shown
 * and passes its own dismissal on to it, so the activity finishes with the dialog.
 */
public interface PendingDialogAware {
    void setPendingActivity(PendingDialogActivity activity);
}
