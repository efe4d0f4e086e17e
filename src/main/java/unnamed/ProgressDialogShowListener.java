package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.WindowManager;

import com.renlano.client.android.utils.taskloader.AbstractTaskProgressDialogFragment;

/**
 * OnShowListener implmentation for dialog window. The dialog's window size is maximum (match parent)
 * when it is showed.
 */
public final class ProgressDialogShowListener implements DialogInterface.OnShowListener {
    /** Owner of the dialog window. */
    public final AbstractTaskProgressDialogFragment fragment;

    /** Dialog window to maximize. */
    public final Dialog dialog;

    public ProgressDialogShowListener(AbstractTaskProgressDialogFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        // Resizes the dialog stored at construction, not the one passed in; this runs once the
        // dialog is shown.
        this.dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT);
        // The fragment is notified only after the window has been resized.
        this.fragment.onDialogShown();
    }
}
