package com.renlano.client.android.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.renlano.client.android.app.activities.AppServiceFragment;
import com.renlano.client.android.app.activities.ComplaintToUserActivity;
import com.renlano.client.android.app.activities.GammonPlayWithFriendActivity;
import com.renlano.client.android.app.activities.MakeAvatarActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.messaging.IRosterEntry;
import com.renlano.client.android.services.userprofile.IUserProfile;
import com.renlano.client.android.views.AvatarView;

import unnamed.AppService3;
import unnamed.AuthService2;
import unnamed.BackButtonListener;
import unnamed.CareerInfo;
import unnamed.DispatchRunnable5;
import unnamed.IntentFactory;
import unnamed.RosterMessagingService;
import unnamed.StringUtils;
import unnamed.SubscriptionType;
import unnamed.UiUtils;
import unnamed.UserProfileData;
import unnamed.ViewUtils;

/**
 * A player's profile: picture, nick and premium mark; the user's own chips and a way to change the
 * picture; for another player, ways to befriend, write to, invite or report them.
 */
public class UserProfileInfoFragment extends AppServiceFragment implements View.OnClickListener, BackButtonListener {

    /** the player shown; 0 until onCreate reads it (0 in the arguments means the user) */
    public long userId;
    public String userNick;
    public AvatarView avatarView;
    public TextView nickView;
    public TextView totalChipsView;
    public TextView premiumView;
    public RosterMessagingService messagingService;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        userId = args == null ? 0L : args.getLong("userId", 0L);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.user_profile_info_fragment, container, false);
        avatarView = (AvatarView) root.findViewById(R.id.avatar);
        nickView = (TextView) root.findViewById(R.id.nick);
        totalChipsView = (TextView) root.findViewById(R.id.totalChips);
        premiumView = (TextView) root.findViewById(R.id.premiumInfo);
        for (int id : new int[] {R.id.btnChangeAvatar, R.id.btnAddToFriends, R.id.btnSendMessage,
                R.id.btnInviteToPlay, R.id.btnComplain}) {
            View button = root.findViewById(id);
            if (button != null) {
                button.setOnClickListener(this);
            }
        }
        return root;
    }

    public final boolean isOwnProfile() {
        return userId == 0L || userId == getUserId();
    }

    /** The service is bound and the views exist. */
    public final boolean isServiceReady() {
        return appService != null && avatarView != null;
    }

    @Override
    public void onAppServiceConnected(AppService3 appService) {
        super.onAppServiceConnected(appService);
        if (userId == 0L) {
            userId = getUserId();
        }
        boolean own = isOwnProfile();
        avatarView.setUserId(userId);
        ViewUtils.setVisibleOrGone(getView().findViewById(R.id.ownActions), own);
        ViewUtils.setVisibleOrGone(getView().findViewById(R.id.otherActions), !own);
        ViewUtils.setVisibleOrGone(totalChipsView, own);
        if (own) {
            CareerInfo state = getBaseApplication().getClientState();
            state.addListener(this);
            updateTotalChips(state.chips);
            updatePremiumInfo();
        }
        try {
            messagingService = appService.getMessagingService();
            loadProfile(appService.getUserProfileService());
        } catch (RemoteException e) {
        }
        updateFriendButton();
    }

    @Override
    public void onServiceDisconnected() {
        if (isOwnProfile()) {
            getBaseApplication().getClientState().removeListener(this);
        }
        messagingService = null;
        super.onServiceDisconnected();
    }

    /** The profile comes from the server (the call can wait), so it is asked for off the UI thread. */
    public final void loadProfile(final AuthService2 profileService) {
        final long id = userId;
        new Thread(new Runnable() {
            @Override
            public void run() {
                IUserProfile profile = null;
                try {
                    profile = profileService.getUserProfile(id, false);
                } catch (RemoteException e) {
                }
                final IUserProfile loaded = profile;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showProfile(loaded);
                    }
                });
            }
        }, "UserProfileLoad").start();
    }

    public final void showProfile(IUserProfile profile) {
        if (profile == null || nickView == null) {
            return;
        }
        UserProfileData data = (UserProfileData) profile.message;
        userNick = data.nick;
        nickView.setText(data.nick);
        avatarView.setIsPremium(data.premium);
    }

    /** The client state changed (chips, premium): shown on the UI thread. */
    @Override
    public final void onClientStateChanged(Object value, String property) {
        runOnUiThread(new DispatchRunnable5(this, property, value, 17));
    }

    public final void updateTotalChips(Long chips) {
        if (totalChipsView != null && chips != null && chips >= 0) {
            totalChipsView.setText(StringUtils.numberFormat.format(chips));
        }
    }

    public final void updatePremiumInfo() {
        if (premiumView != null) {
            ViewUtils.setVisibleOrGone(premiumView, getBaseApplication().getClientState().isPremium);
        }
    }

    /** "Add to friends" only while the player is neither a friend nor asked already. */
    public final void updateFriendButton() {
        View button = getView() == null ? null : getView().findViewById(R.id.btnAddToFriends);
        if (button == null || messagingService == null || isOwnProfile()) {
            return;
        }
        IRosterEntry entry = messagingService.getRosterEntry(messagingService.buildFullJid(userId));
        button.setEnabled(entry == null || entry.subscription != SubscriptionType.BOTH && !entry.pending);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btnChangeAvatar) {
            startActivity(new Intent(getActivity(), MakeAvatarActivity.class));
        } else if (id == R.id.btnAddToFriends && messagingService != null) {
            messagingService.addToFriends(messagingService.buildFullJid(userId), userNick);
            v.setEnabled(false);
            UiUtils.makeToast(getActivity(), getString(R.string.friendship_request_sent, userNick), Toast.LENGTH_SHORT).show();
        } else if (id == R.id.btnSendMessage && messagingService != null) {
            Intent intent = IntentFactory.createIntent("ACTION_OPEN_CHAT");
            intent.putExtra("contactJid", messagingService.buildFullJid(userId));
            intent.putExtra("contactName", userNick);
            startActivity(intent);
        } else if (id == R.id.btnInviteToPlay && appService != null) {
            // the invitation screen offers the pair game's options, which the game service is asked for
            final AppService3 service = appService;
            final Intent intent = new Intent(getActivity(), GammonPlayWithFriendActivity.class);
            intent.putExtra("invitedUserId", userId);
            intent.putExtra("invitedUserNick", userNick);
            getBaseApplication().runInBackground(new Runnable() {
                @Override
                public void run() {
                    try {
                        intent.putParcelableArrayListExtra("generalizedParametersList",
                                service.getGameActionsService().getPairGameParameters(getBaseApplication().getGameModuleId()));
                    } catch (RemoteException e) {
                        // the screen then offers no options
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            startActivity(intent);
                        }
                    });
                }
            });
        } else if (id == R.id.btnComplain) {
            Intent intent = new Intent(getActivity(), ComplaintToUserActivity.class);
            intent.putExtra("userId", userId);
            intent.putExtra("userNick", userNick);
            startActivity(intent);
        }
    }
}
