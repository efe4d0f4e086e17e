/*
 * Shows a non-cancelable dialog telling the user that an invited friend registered and earned a
 * bonus. The nick, bonus and user id come from the parcelable "notification" argument. The image
 * and user-profile services arrive with the app service connection and are passed to the avatar
 * view. That view may be created before or after the connection, so both onAppServiceConnected and
 * onCreateDialog apply the services. onServiceDisconnected clears them. When the dialog is
 * dismissed, the host set through setPendingActivity is notified.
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

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.action.IInviterRegistrationBonusNotify;
import com.renlano.client.android.views.AvatarView;

import unnamed.AlertDialogBuilder;
import unnamed.AppService3;
import unnamed.AuthService2;
import unnamed.DialogClickListener3;
import unnamed.ImageService;
import unnamed.PendingDialogAware;
import unnamed.SoundManager;
import unnamed.StringUtils;
import unnamed.UserInfo2;
import unnamed.ViewUtils;

/**
 * Friend registration bonus dialog fragment
 * @see IInviterRegistrationBonusNotify
 */
public class FriendRegistrationBonusDialogFragment extends AppServiceDialogFragment
        implements PendingDialogAware {

    public static final int NONE = 0;

    /**
     * Read from the arguments in onCreate. Its message is cast to UserInfo2 for the nick, bonus
     * and user id.
     */
    public IInviterRegistrationBonusNotify notification;
    public PendingDialogActivity dialogActivity;
    public View dialogView;
    public ImageService imageService;
    public AuthService2 userProfileService;
    public AvatarView avatarView;

    @Override
    public final void onAppServiceConnected(AppService3 appService) {
        try {
            imageService = appService.getImageService();
            userProfileService = appService.getUserProfileService();
            // avatarView stays null until onCreateDialog runs. The services are kept in fields so
            // that onCreateDialog can apply them when the connection comes first.
            if (avatarView != null) {
                avatarView.setImageService(imageService);
                avatarView.setUserProfileService(userProfileService);
            }
        } catch (RemoteException e) {}
        // Stored even when the service lookups above threw.
        this.appService = appService;
    }

    @Override
    public final void setPendingActivity(PendingDialogActivity hostActivity) {
        this.dialogActivity = hostActivity;
    }

    @Override
    public final void onServiceDisconnected() {
        // The service can disconnect before the dialog view exists, so the view is checked first.
        if (avatarView != null) {
            avatarView.setImageService(null);
            avatarView.setUserProfileService(null);
        }
        imageService = null;
        userProfileService = null;
        appService = null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Bundle args = getArguments();
        // getArguments must not be null here, or this line throws. The notification is read before
        // super.onCreate.
        notification = args.getParcelable("notification");

        super.onCreate(savedInstanceState);
        // Plays each time the fragment is created, including when it is recreated.
        SoundManager.playSound(getBaseApplication(), "career_cup_received");
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = (LayoutInflater)getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With a non-null root, this two-argument inflate attaches the layout and returns that
        // root. So dialogView is the wrapping FrameLayout, and the ids are looked up through it.
        dialogView = inflater.inflate(R.layout.friend_registration_bonus_dialog, new FrameLayout(getActivity()));

        // message
        ViewUtils.setTextById(dialogView, R.id.textMessage, getString(R.string.friend_registration_bonus_dialog_msg,
                ((UserInfo2) notification.message).nick));
        ViewUtils.setTextById(dialogView, R.id.bonusMsg, getString(R.string.friend_registration_bonus_dialog_bonus_msg,
                StringUtils.formatAmount(getActivity(), 3, ((UserInfo2) notification.message).bonus)));

        // initialize avatar view
        avatarView = (AvatarView) dialogView.findViewById(R.id.avatar);
        // These may still be null if the service has not connected yet. onAppServiceConnected sets
        // them on this view later.
        avatarView.setImageService(imageService);
        avatarView.setUserProfileService(userProfileService);
        avatarView.setUserId(((UserInfo2) notification.message).userId);

        // create dialog
        AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(getActivity(), R.style.Theme_Dialog_Alert);
        dialogBuilder.setTitle(R.string.friend_registration_bonus_dialog_title);
        dialogBuilder.view = dialogView;
        dialogBuilder.setPositiveButton(R.string.friend_registration_bonus_dialog_btn_invite_more,
                new DialogClickListener3(this, 1));

        // The builder is told the dialog cannot be cancelled, so it closes only through its
        // button.
        dialogBuilder.cancelable = Boolean.FALSE;
        return dialogBuilder.create();
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The host is told after the fragment's own dismiss handling. It stays null until
        // setPendingActivity is called.
        if (dialogActivity != null) {
            dialogActivity.onDismiss(dialog);
        }
    }

}
