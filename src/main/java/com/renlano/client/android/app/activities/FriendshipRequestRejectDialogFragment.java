/*
 * Shows a dialog for rejecting the friendship request from the user given by the "userId" and
 * "userNick" arguments. It offers "decline now" and "decline always". The "decline always" button
 * is handled by DeclineAlwaysListener. While the app service is connected, a
 * FriendshipRosterListener built for this user is registered with the friends service. That
 * listener feeds roster updates back into onRosterEntryUpdated, which can close the dialog. When
 * the dialog is dismissed, the host set through setPendingActivity is notified.
 */
package com.renlano.client.android.app.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.messaging.IRosterEntry;

import unnamed.AlertDialogBuilder;
import unnamed.AppService3;
import unnamed.DeclineAlwaysListener;
import unnamed.FriendsService;
import unnamed.FriendshipRosterListener;
import unnamed.PendingDialogAware;
import unnamed.RosterListener;

/**
 * Request reject friendship dialog
 */
public class FriendshipRequestRejectDialogFragment extends AppServiceDialogFragment
        implements PendingDialogAware, RosterListener {

    /**
     * Both are read from the arguments in onCreate.
     */
    public long    userId;
    public String  userNick;

    public FriendshipRosterListener rosterListener;
    public PendingDialogActivity dialogActivity;
    public FriendsService friendsService;

    @Override
    public final void onAppServiceConnected(AppService3 appService) {
        this.appService = appService;
        try {
            friendsService = appService.getFriendsService();
            // Registration depends on rosterListener, which is created in onCreate.
            friendsService.addRosterListener(rosterListener);
        } catch (RemoteException e) {
        }
    }

    @Override
    public final void setPendingActivity(PendingDialogActivity hostActivity) {
        this.dialogActivity = hostActivity;
    }

    @Override
    public final void onServiceDisconnected() {
        try {
            // Removes the same listener that onAppServiceConnected added.
            friendsService.removeRosterListener(rosterListener);
        } catch (RemoteException e) {
        }
        friendsService = null;
        appService = null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Bundle args = getArguments();
        userId  = args.getLong("userId");
        userNick = args.getString("userNick");

        // Created before super.onCreate, so the listener exists by the time the service connection
        // registers it.
        rosterListener = new FriendshipRosterListener(userId, this);

        super.onCreate(savedInstanceState);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        final View dialogView = ((LayoutInflater)getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.pending_friendship_request_dialog, new FrameLayout(getActivity()));

        AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(getActivity(), R.style.Theme_Dialog);
        dialogBuilder.setTitle(R.string.friendship_request_dialog_title);
        dialogBuilder.view = dialogView;
        // "Decline now" has no listener of its own.
        dialogBuilder.setNegativeButton(R.string.friendship_request_dialog_btn_decline_now, null);
        dialogBuilder.setPositiveButton(R.string.friendship_request_dialog_btn_decline_always, new DeclineAlwaysListener(this, 0));

        TextView messageView = ((TextView)dialogView.findViewById(R.id.textMessage));
        messageView.setText(getString(R.string.friendship_request_reject_text));

        // The shared request layout includes an avatar, which this dialog hides when the view
        // exists.
        View avatarView = dialogView.findViewById(R.id.avatar);
        if (avatarView != null) {
            avatarView.setVisibility(View.GONE);
        }
        return dialogBuilder.create();
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dialogActivity != null) {
            dialogActivity.onDismiss(dialog);
        }
    }

    // RosterListener stuff

    @Override
    public final void onRosterEntryUpdated(int rosterId, IRosterEntry entry) {
        // The dialog closes when the entry is no longer pending or when rosterId is 1. Allowing
        // state loss lets this dismissal happen even after the fragment's state has been saved.
        if (!entry.pending || rosterId == 1) {
            dismissAllowingStateLoss();
        }
    }

}
