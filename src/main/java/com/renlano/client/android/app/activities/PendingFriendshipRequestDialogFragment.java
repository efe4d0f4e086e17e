/*
 * Asks the user to accept a friendship request from the userId and userNick in the arguments.
 * While AppService is connected, a FriendshipRosterListener for that user is registered with the
 * messaging service, so the dialog closes when the request is settled elsewhere. Accept adds the
 * friend, and decline removes the contact. On dismissal the dialog also finishes the
 * PendingDialogActivity that hosts it.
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
import unnamed.FriendshipRosterListener;
import unnamed.PendingDialogAware;
import unnamed.RosterListener;
import unnamed.RosterMessagingService;

/**
 * Another player asks to become the user's friend: accept, or decline (the messaging service then
 * asks whether to decline this player's requests from now on).
 */
public class PendingFriendshipRequestDialogFragment extends AppServiceDialogFragment
        implements PendingDialogAware, RosterListener, DialogInterface.OnClickListener {

    /** the player asking, from the arguments */
    public long userId;
    /**
     * The nick is shown in the message and passed to addToFriends.
     */
    public String userNick;

    /**
     * Listens for this user's roster entry; it is registered on connect and removed on disconnect.
     */
    public FriendshipRosterListener rosterListener;
    /**
     * The PendingDialogActivity host, finished when this dialog is dismissed; it is null until
     * setPendingActivity.
     */
    public PendingDialogActivity dialogActivity;
    /**
     * It is null while the service is disconnected, and clicks then do nothing.
     */
    public RosterMessagingService messagingService;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Bundle args = getArguments();
        // The arguments must be present and hold both values.
        userId = args.getLong("userId");
        userNick = args.getString("userNick");
        // exists before onAppServiceConnected registers it
        rosterListener = new FriendshipRosterListener(userId, this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onAppServiceConnected(AppService3 appService) {
        this.appService = appService;
        try {
            // If a remote call fails, the listener is not registered and no roster updates arrive.
            messagingService = appService.getMessagingService();
            messagingService.addRosterListener(rosterListener);
        } catch (RemoteException e) {
        }
    }

    @Override
    public final void onServiceDisconnected() {
        if (messagingService != null) {
            try {
                messagingService.removeRosterListener(rosterListener);
            } catch (RemoteException e) {
            }
        }
        // The service reference is dropped even when removal failed.
        messagingService = null;
        appService = null;
    }

    @Override
    public final void setPendingActivity(PendingDialogActivity hostActivity) {
        this.dialogActivity = hostActivity;
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // Because a root is given, inflate returns that FrameLayout with the layout inside it,
        // which is why the lookup below still finds textMessage.
        View dialogView = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.pending_friendship_request_dialog, new FrameLayout(getActivity()));
        ((TextView) dialogView.findViewById(R.id.textMessage))
                .setText(getString(R.string.friendship_request_text, userNick));

        AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(getActivity(), R.style.Theme_Dialog);
        dialogBuilder.setTitle(R.string.friendship_request_dialog_title);
        dialogBuilder.view = dialogView;
        // Both buttons go to onClick, which tells them apart by which.
        dialogBuilder.setPositiveButton(R.string.friendship_request_dialog_btn_accept, this);
        dialogBuilder.setNegativeButton(R.string.friendship_request_dialog_btn_decline_now, this);
        return dialogBuilder.create();
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // A local copy, so a disconnect during the click cannot null it halfway through.
        RosterMessagingService service = messagingService;
        if (service == null) {
            return;
        }
        // The full JID is built from the user id, and both answers use it.
        String jid = service.buildFullJid(userId);
        if (which == DialogInterface.BUTTON_POSITIVE) {
            service.addToFriends(jid, userNick);
        } else {
            // the pending entry goes; the service then offers to decline this player for good
            service.removeContact2(jid);
        }
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // The host activity is finished as well, so no empty window stays behind.
        super.onDismiss(dialog);
        if (dialogActivity != null) {
            dialogActivity.onDismiss(dialog);
        }
    }

    /** The request was answered elsewhere (or withdrawn): nothing left to ask. */
    @Override
    public final void onRosterEntryUpdated(int kind, IRosterEntry entry) {
        // Closes when the entry is no longer pending, or when kind is 1; state loss is allowed
        // because this may arrive after the state is saved.
        if (!entry.pending || kind == 1) {
            dismissAllowingStateLoss();
        }
    }
}
