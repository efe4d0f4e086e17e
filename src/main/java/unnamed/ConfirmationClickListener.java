/*
 * Routes a button click in a VK confirmation dialog to one of two static handlers of the activity,
 * chosen by mode.
 */
package unnamed;

import android.content.DialogInterface;

import com.vk.api.sdk.ui.VKConfirmationActivity;

public final class ConfirmationClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final VKConfirmationActivity activity;

    public ConfirmationClickListener(VKConfirmationActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Mode 0 calls b; every other mode, not only 1, calls a.
        switch (this.mode) {
            case 0:
                VKConfirmationActivity.b(this.activity, dialogInterface, i);
                return;
            default:
                VKConfirmationActivity.a(this.activity, dialogInterface, i);
                return;
        }
    }
}
