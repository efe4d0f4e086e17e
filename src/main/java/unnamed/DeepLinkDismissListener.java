/*
 * Finishes the given HandleDeepLinkingActivity whenever the dialog this listener is attached to is
 * dismissed.
 */
package unnamed;

import android.content.DialogInterface;

import com.renlano.client.android.app.activities.HandleDeepLinkingActivity;

public final class DeepLinkDismissListener implements DialogInterface.OnDismissListener {

    public final int kind;

    public final HandleDeepLinkingActivity activity;

    public DeepLinkDismissListener(HandleDeepLinkingActivity handleDeepLinkingActivity, int i) {
        this.kind = i;
        activity = handleDeepLinkingActivity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // Both branches call finish, so the value of kind does not change the behaviour.
        switch (kind) {
            case 0:
                activity.finish();
                return;
            default:
                activity.finish();
        }
    }

}
