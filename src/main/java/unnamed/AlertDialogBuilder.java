/*
 * Collects a dialog's settings as public fields and hands itself to the ConfirmDialog constructor,
 * which reads them. create then applies the few settings the dialog itself exposes. The int
 * setters resolve their string resources at once through the activity and return the builder for
 * chaining.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;

/**
 * Builds the app's dialogs (a ConfirmDialog): an optional icon and title, a message, a custom
 * view, and up to two buttons. A button click calls its listener, if any, then dismisses.
 */
public final class AlertDialogBuilder {
    public final Activity context;
    public final int theme;
    public CharSequence title;
    public CharSequence message;
    public int iconId;
    /** Gravity of the message text; 0 keeps the default (start). */
    public int messageGravity;
    /** Text appearance style of the message; 0 keeps the default. */
    public int messageTextAppearance;
    /** Style of both buttons; 0 keeps the default button style. */
    public int buttonStyle;
    /** Null keeps the dialog's default (cancelable). */
    public Boolean cancelable;
    /** Whether the title row has a close button. */
    public boolean closeable = true;
    /** The view is a list: it fills the dialog's width without the content padding. */
    public Boolean listDialog;
    public View view;
    public CharSequence positiveText;
    public DialogInterface.OnClickListener positiveListener;
    public CharSequence negativeText;
    public DialogInterface.OnClickListener negativeListener;
    public DialogEventListener listener;
    public DismissCallback dismissCallback;
    public DialogInterface.OnDismissListener dismissListener;
    public DialogInterface.OnCancelListener cancelListener;

    /**
     * theme is only stored for the dialog to read; the builder itself never applies it.
     */
    public AlertDialogBuilder(Activity context, int theme) {
        this.context = context;
        this.theme = theme;
    }

    public final AlertDialogBuilder setTitle(int resId) {
        // The text is looked up when the setter runs, not when the dialog is built.
        title = context.getText(resId);
        return this;
    }

    public final AlertDialogBuilder setMessage(int resId) {
        message = context.getText(resId);
        return this;
    }

    public final AlertDialogBuilder setIcon(int resId) {
        // Unlike the texts, the icon is kept as a resource id for the dialog to resolve, and 0 is
        // the unset value.
        iconId = resId;
        return this;
    }

    public final AlertDialogBuilder setPositiveButton(int resId, DialogInterface.OnClickListener l) {
        positiveText = context.getText(resId);
        positiveListener = l;
        return this;
    }

    public final AlertDialogBuilder setNegativeButton(int resId, DialogInterface.OnClickListener l) {
        negativeText = context.getText(resId);
        negativeListener = l;
        return this;
    }

    public final ConfirmDialog create() {
        ConfirmDialog dialog = new ConfirmDialog(this);
        // Each of these three settings is applied only when set, leaving the dialog's own default
        // otherwise.
        if (cancelable != null) {
            dialog.setCancelable(cancelable.booleanValue());
        }
        if (dismissListener != null) {
            dialog.setOnDismissListener(dismissListener);
        }
        if (cancelListener != null) {
            dialog.setOnCancelListener(cancelListener);
        }
        return dialog;
    }
}
