/*
 * Shows a dialog that cannot be cancelled, inviting the user to a pair game, with the inviter's
 * avatar and nick and Accept and Decline buttons. onCreate reads the invitation from the fragment
 * arguments, and onCreateDialog builds the view. The image and profile services arrive in
 * onAppServiceConnected and reach the avatar view whichever of the two runs first. Once connected,
 * the fragment dismisses itself if the invitation is already cancelled, and otherwise registers a
 * receiver for the cancellation broadcast. onServiceDisconnected clears the services and
 * unregisters that receiver, and onDismiss passes the dismissal on to a host activity if one was
 * set.
 */
package com.renlano.client.android.app.activities;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.views.AvatarView;

import unnamed.AlertDialogBuilder;
import unnamed.AppService3;
import unnamed.AuthService2;
import unnamed.ImageService;
import unnamed.InvitationCanceledReceiver;
import unnamed.InvitationDialogClickListener;
import unnamed.IntentFactory;
import unnamed.PendingDialogAware;

public class PendingInvitationToPairGameDialogFragment extends AppServiceDialogFragment implements PendingDialogAware {

    /**
     * Read from the "invitationId" argument and defaults to 0 when it is absent; it is used for
     * the cancellation check in onAppServiceConnected.
     */
    public int invitationId;
    public long inviterUserId;
    public String inviterNick;
    public ImageService imageService;
    public AuthService2 userProfileService;

    public AvatarView avatarView;
    public PendingDialogActivity dialogActivity;
    public InvitationCanceledReceiver receiver;

    @Override
    public final void onAppServiceConnected(AppService3 appService) {
        this.appService = appService;
        try {
            imageService = appService.getImageService();
            userProfileService = appService.getUserProfileService();
            // The dialog may not be built yet; in that case onCreateDialog later passes these same
            // fields to the new avatar view itself.
            if (avatarView != null) {
                avatarView.setImageService(imageService);
                avatarView.setUserProfileService(userProfileService);
            }

            // the invitation may already be canceled; otherwise listen for its cancellation
            if (appService.getInvitationService().isInvitationCanceled(invitationId)) {
                dismiss();
            } else {
                // The receiver object is kept across reconnects, but it is registered again on
                // every connection; onServiceDisconnected unregisters it and clears it.
                if (receiver == null) {
                    receiver = new InvitationCanceledReceiver(this, 3);
                }
                IntentFilter filter = new IntentFilter();
                filter.addAction(IntentFactory.getAction("ACTION_PAIR_GAME_INVITATION_CANCELED"));
                // The receiver is registered on the hosting activity, and onServiceDisconnected
                // unregisters it through getActivity(), so both calls must see the same activity.
                IntentFactory.registerReceiverCompat(getActivity(), receiver, filter);
            }
        } catch (RemoteException ex) {
        }
    }

    @Override
    public final void setPendingActivity(PendingDialogActivity dialogActivity) {
        this.dialogActivity = dialogActivity;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // getArguments() is dereferenced directly, so the fragment must be created with an
        // arguments bundle; missing id keys fall back to 0 and a missing nick to null.
        Bundle arguments = getArguments();
        invitationId = arguments.getInt("invitationId", 0);
        inviterUserId = arguments.getLong("inviterUserIdKey", 0);
        inviterNick = arguments.getString("inviterNick");
        super.onCreate(savedInstanceState);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater li = (LayoutInflater)getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Because a non-null parent is passed, inflate attaches the layout to this throwaway
        // FrameLayout and returns the FrameLayout, so root is that wrapper and the lookups below
        // search inside it.
        @SuppressLint("InflateParams") View root = li.inflate(R.layout.pending_invitation_to_pair_game_dialog, new FrameLayout(getActivity()));

        avatarView = (AvatarView)root.findViewById(R.id.avatar);
        // These services are still null if the app service has not connected yet;
        // onAppServiceConnected sets them on avatarView when it arrives.
        avatarView.setImageService(imageService);
        avatarView.setUserProfileService(userProfileService);
        avatarView.setUserId(inviterUserId);

        AlertDialogBuilder builder = new AlertDialogBuilder(getActivity(), R.style.Theme_Dialog);
        builder.setTitle(R.string.invitation_to_pair_game_title);
        builder.view = root;
        // Together with setCanceledOnTouchOutside(false) below, this leaves the two buttons as the
        // only way to close the dialog.
        builder.cancelable = false;
        // The same listener class serves both buttons, with 1 for Accept and 0 for Decline.
        builder.setPositiveButton(R.string.invitation_to_pair_game_btn_accept, new InvitationDialogClickListener(this, 1));
        builder.setNegativeButton(R.string.invitation_to_pair_game_btn_decline, new InvitationDialogClickListener(this, 0));

        TextView tv = (TextView)root.findViewById(R.id.textMessage);
        // The inviter's nick fills the format argument of the message string and shows as "null"
        // if the argument was missing.
        tv.setText(getString(R.string.invitation_to_pair_game_msg, inviterNick));

        Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The dismissal is forwarded only when a host activity was set through setPendingActivity.
        if (dialogActivity != null) {
            dialogActivity.onDismiss(dialog);
        }
    }

    @Override
    public final void onServiceDisconnected() {
        imageService = null;
        userProfileService = null;
        avatarView.setImageService(null);
        avatarView.setUserProfileService(null);
        if (receiver != null) {
            // Clearing the field after unregistering makes the next onAppServiceConnected create
            // and register a new receiver.
            getActivity().unregisterReceiver(receiver);
            receiver = null;
        }

        appService = null;
    }
}
