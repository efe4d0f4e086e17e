/*
 * A dialog button listener that always dismisses. onClick never consults kind, so every kind
 * behaves the same.
 */
package unnamed;

import android.content.DialogInterface;

/** Kind 0: a dialog button that only closes the dialog. */
public final class DismissClickListener implements DialogInterface.OnClickListener {
    public final int kind;

    public DismissClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
