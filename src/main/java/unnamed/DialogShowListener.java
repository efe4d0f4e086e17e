/*
 * One OnShowListener class serving two owners chosen by kind: kind 0 forwards the show to a
 * DialogStateListener, and every other kind treats owner as the login configuration dialog and
 * readies its URL field for typing.
 */
package unnamed;

import android.content.DialogInterface;

import com.renlano.client.android.fragments.ChangeLoginConfigurationDialog;

/**
 * The show listener of several dialogs; kind picks what is done once the dialog is shown:
 * 0 tells a DialogStateListener, 1 puts the focus on the server field of the login configuration
 * dialog with its text selected, ready to be typed over.
 */
public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final Object owner;
    public final int kind;

    public DialogShowListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        // Kind decides how owner is cast; a kind that does not match the owner's real type throws
        // ClassCastException when the dialog shows.
        switch (kind) {
            case 0:
                ((DialogStateListener) owner).onDialogShown();
                return;
            default:
                ChangeLoginConfigurationDialog configurationDialog = (ChangeLoginConfigurationDialog) owner;
                configurationDialog.urlEditText.requestFocus();
                // Focus comes first, then select all, so the first key typed replaces the whole
                // old value.
                configurationDialog.urlEditText.selectAll();
                return;
        }
    }
}
