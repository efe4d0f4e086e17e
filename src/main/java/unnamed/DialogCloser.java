/*
 * Keeps one DialogFragment, fixed at construction, for the code that later closes it.
 */
package unnamed;

import android.app.DialogFragment;

/** The dialog that is closed once a job it shows is over. */
public final class DialogCloser {
    public final DialogFragment dialog;

    public DialogCloser(DialogFragment dialog) {
        this.dialog = dialog;
    }
}
