/*
 * Presents a table invitation and acts on the answer. onCreate reads the table, the inviter's id
 * and the inviter's nick from the arguments. onCreateDialog builds a two-button alert with this
 * fragment as the listener for both buttons. onClick starts a background JoinTableTask for Play
 * and dismisses the dialog in either case, and onDismiss passes the dismissal on to the hosting
 * pending-dialog screen if one was set.
 */
package com.renlano.client.android.app.activities;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.RemoteException;

import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.gameservice.ITableInfo;

import unnamed.AlertDialogBuilder;
import unnamed.AppService3;
import unnamed.PendingDialogAware;

/**
 * Shows an invitation to a table (arguments tableInfo, inviterUserIdKey and inviterNick, as the
 * game service queues it). Play joins the table, which the game screen then shows; Decline only
 * closes the dialog.
 */
public class PendingInvitationDialogFragment extends AppServiceDialogFragment
        implements PendingDialogAware, DialogInterface.OnClickListener {

    /**
     * Null when the arguments carry no tableInfo; Play then only closes the dialog.
     */
    public ITableInfo tableInfo;
    /**
     * 0 when the arguments lack inviterUserIdKey.
     */
    public long inviterUserId;
    public String inviterName;
    public PendingDialogActivity dialogActivity;

    /** The invitation's text; the game's subclass names the inviter. */
    public String getMessageText() {
        return getString(R.string.notification_text_invitation_to_table);
    }

    @Override
    public final void setPendingActivity(PendingDialogActivity dialogActivity) {
        this.dialogActivity = dialogActivity;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        // getArguments is used without a null check, so this fragment must be created with an
        // argument bundle.
        tableInfo = (ITableInfo) arguments.getParcelable("tableInfo");
        inviterUserId = arguments.getLong("inviterUserIdKey", 0);
        inviterName = arguments.getString("inviterNick");
        super.onCreate(savedInstanceState);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialogBuilder builder = new AlertDialogBuilder(getActivity(), R.style.Theme_Dialog);
        builder.setTitle(R.string.invitation_to_pair_game_title);
        builder.message = getMessageText();
        builder.setPositiveButton(R.string.invitation_to_pair_game_btn_accept, this);
        builder.setNegativeButton(R.string.invitation_to_pair_game_btn_decline, this);
        return builder.create();
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        AppService3 appService = this.appService;
        // Play joins only with a bound service and a table; any other button, or Play without
        // these, just dismisses.
        if (which == DialogInterface.BUTTON_POSITIVE && appService != null && tableInfo != null) {
            // Joining waits for the server, so it runs off the UI thread.
            ((BaseApplication) getActivity().getApplication()).runInBackground(
                    new JoinTableTask(appService, tableInfo.proto.tableId));
        }
        // Dismissal runs for both buttons, and onDismiss then tells the host screen.
        dismiss();
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dialogActivity != null) {
            dialogActivity.onDismiss(dialog);
        }
    }

    /** Joins the table in the first table slot; the game service then shows it. */
    public static final class JoinTableTask implements Runnable {
        /**
         * Captured when Play is pressed, so the task holds its own service and table id apart from
         * the fragment.
         */
        public final AppService3 appService;
        public final long tableId;

        public JoinTableTask(AppService3 appService, long tableId) {
            this.appService = appService;
            this.tableId = tableId;
        }

        @Override
        public final void run() {
            try {
                // A RemoteException is swallowed, so the user sees no message when joining fails.
                appService.getGameActionsService().performTableAction(tableId, 0, false);
            } catch (RemoteException e) {
                // the service is gone: the invitation lapses
            }
        }
    }
}
