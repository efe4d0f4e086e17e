/*
 * Hides the game results dialog's close button when the dialog is shown and shows it again delay
 * ms later. One object serves as both the show listener and the delayed Runnable posted on the
 * fragment's handler.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.app.fragments.GammonGameResultsDialogFragment;

/**
 * The game results dialog is up: its close button appears only after delay ms, so the result is
 * seen before it can be closed.
 */
public final class DialogShowListener2 implements DialogInterface.OnShowListener, Runnable {
    public final GammonGameResultsDialogFragment fragment;
    public final int delay;
    public Dialog alert;

    public DialogShowListener2(GammonGameResultsDialogFragment fragment, int delay) {
        this.fragment = fragment;
        this.delay = delay;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        // Kept for run, which fires later on the handler and needs the same dialog.
        alert = (Dialog) dialog;
        View closeButton = alert.findViewById(R.id.closeButton);
        // A layout without the button posts nothing, so run never fires for it.
        if (closeButton != null) {
            closeButton.setVisibility(View.INVISIBLE);
            fragment.handler.postDelayed(this, delay);
        }
    }

    @Override
    public final void run() {
        // If the dialog was dismissed before the delay ran out, nothing is touched.
        View closeButton = alert.isShowing() ? alert.findViewById(R.id.closeButton) : null;
        if (closeButton != null) {
            closeButton.setVisibility(View.VISIBLE);
        }
    }
}
