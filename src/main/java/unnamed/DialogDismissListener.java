/*
 * Forwards a dialog's dismiss to the dismiss callback of the builder that made it, reaching the
 * builder through the ActionRunnable2 held as target; only kind 1 does anything.
 */
package unnamed;

import android.content.DialogInterface;

/**
 * Kind 1: a dialog built by an AlertDialogBuilder and shown by ActionRunnable2 kind 7 (target) is
 * gone; the builder's dismissCallback hears it.
 */
public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final Object target;
    public final int kind;

    public DialogDismissListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // Any other kind ignores the dismiss. The casts below hold only when target is an
        // ActionRunnable2 whose own target is an AlertDialogBuilder.
        if (kind == 1) {
            AlertDialogBuilder builder = (AlertDialogBuilder) ((ActionRunnable2) target).target;
            // A builder without a callback just lets the dialog go.
            if (builder.dismissCallback != null) {
                builder.dismissCallback.onDismissPending();
            }
        }
    }
}
