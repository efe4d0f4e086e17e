/*
 * Shows one player's profile and, on the user's own, lets them edit it. onCreate reads the player
 * id, and onAppServiceConnected resolves it to the user when it is 0. That method then picks own
 * or other actions, listens for chip and premium changes, and calls loadProfile. loadProfile
 * fetches the profile and statistics on a worker thread and hands them to showProfile and
 * showStatistics on the UI thread. Each edit (nick, gender, birthday) is a ProfileChange sent on
 * its own thread, whose answer goes to onChanged or showRefusal. Service fields are set on connect
 * and cleared on disconnect, so handlers check them for null.
 */
package com.renlano.client.android.fragments;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.activities.AppServiceFragment;
import com.renlano.client.android.app.activities.ComplaintToUserActivity;
import com.renlano.client.android.app.activities.GammonPlayWithFriendActivity;
import com.renlano.client.android.app.activities.MakeAvatarActivity;
import com.renlano.client.android.app.activities.UserPrivacyPropertiesActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.messaging.IRosterEntry;
import com.renlano.client.android.services.statistics.IPlayerStatisticsRecord;
import com.renlano.client.android.services.statistics.IUserAchievementInfo;
import com.renlano.client.android.services.userprofile.IChangeNickResponse;
import com.renlano.client.android.services.userprofile.IOperationResult;
import com.renlano.client.android.services.userprofile.IUserProfile;
import com.renlano.client.android.views.AvatarView;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.TimeZone;

import unnamed.AccountDetails;
import unnamed.AppService3;
import unnamed.AuthService2;
import unnamed.BackButtonListener;
import unnamed.CareerInfo;
import unnamed.DispatchRunnable5;
import unnamed.AwardData;
import unnamed.Gender;
import unnamed.IntentFactory;
import unnamed.PlayerStatisticsData;
import unnamed.PlayerStatisticsService;
import unnamed.ProfileErrorCode;
import unnamed.ProfileInfo;
import unnamed.RosterMessagingService;
import unnamed.StringUtils;
import unnamed.SubscriptionType;
import unnamed.UiUtils;
import unnamed.UserProfileData;
import unnamed.ViewUtils;

/**
 * A player's profile: picture, nick and premium mark, games played and won, achievements; the user's
 * own chips and ways to change the picture, nick, gender, birthday and privacy, and (a guest) to link
 * the account with another platform's; for another player, ways to befriend, write to, invite or
 * report them.
 */
public class UserProfileInfoFragment extends AppServiceFragment
        implements View.OnClickListener, BackButtonListener, RadioGroup.OnCheckedChangeListener, DatePickerDialog.OnDateSetListener {

    /** the kind of statistics shown, and how many of the latest achievements */
    public static final int STATISTICS_KIND = 0;
    public static final int ACHIEVEMENTS_SHOWN = 10;

    /** the player shown; 0 until onCreate reads it (0 in the arguments means the user) */
    public long userId;
    public String userNick;
    public AvatarView avatarView;
    public TextView nickView;
    public TextView totalChipsView;
    public TextView premiumView;
    public RosterMessagingService messagingService;
    public AuthService2 userProfileService;
    public PlayerStatisticsService statisticsService;
    public TextView statisticsView;
    public LinearLayout achievementsView;
    public RadioGroup genderGroup;
    public TextView birthdayButton;
    /** the birthday the server holds, in ms since the epoch (UTC midnight); 0 for none */
    public long birthday;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // No arguments, or no "userId" among them, leaves 0, which isOwnProfile treats as the user
        // until onAppServiceConnected replaces it with the real id.
        userId = args == null ? 0L : args.getLong("userId", 0L);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.user_profile_info_fragment, container, false);
        avatarView = (AvatarView) root.findViewById(R.id.avatar);
        nickView = (TextView) root.findViewById(R.id.nick);
        totalChipsView = (TextView) root.findViewById(R.id.totalChips);
        premiumView = (TextView) root.findViewById(R.id.premiumInfo);
        statisticsView = (TextView) root.findViewById(R.id.statistics);
        achievementsView = (LinearLayout) root.findViewById(R.id.achievements);
        genderGroup = (RadioGroup) root.findViewById(R.id.genderGroup);
        birthdayButton = (TextView) root.findViewById(R.id.btnBirthday);
        // Each button is looked up and skipped when absent, so a layout may leave some out; all
        // clicks go to onClick, which tells them apart by id.
        for (int id : new int[] {R.id.btnChangeAvatar, R.id.btnAddToFriends, R.id.btnSendMessage,
                R.id.btnInviteToPlay, R.id.btnComplain, R.id.btnChangeNick, R.id.btnBirthday, R.id.btnPrivacy}) {
            View button = root.findViewById(id);
            if (button != null) {
                button.setOnClickListener(this);
            }
        }
        return root;
    }

    /** A guest's own profile offers linking the account with another platform's (AccountLinkingFragment). */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The tag lookup stops a second linking fragment being added when the fragment manager has
        // already restored one after the activity was recreated.
        if (isOwnProfile() && getBaseApplication().getAuthStrategy() == BaseApplication.AuthStrategy.GUEST
                && getFragmentManager().findFragmentByTag("ACCOUNT_LINKING_FRAGMENT") == null) {
            getFragmentManager().beginTransaction()
                    .add(R.id.accountLinkingContainer, new AccountLinkingFragment(), "ACCOUNT_LINKING_FRAGMENT")
                    .commit();
        }
    }

    public final boolean isOwnProfile() {
        // Also true before the service is bound, since 0 counts as own; an id equal to the user's
        // own counts too, so opening one's own profile by id still shows the own actions.
        return userId == 0L || userId == getUserId();
    }

    /** The service is bound and the views exist. */
    public final boolean isServiceReady() {
        return appService != null && avatarView != null;
    }

    @Override
    public void onAppServiceConnected(AppService3 appService) {
        super.onAppServiceConnected(appService);
        // From here on userId is the real id, which the avatar, the roster lookups and the server
        // calls need.
        if (userId == 0L) {
            userId = getUserId();
        }
        boolean own = isOwnProfile();
        avatarView.setUserId(userId);
        ViewUtils.setVisibleOrGone(getView().findViewById(R.id.ownActions), own);
        ViewUtils.setVisibleOrGone(getView().findViewById(R.id.otherActions), !own);
        ViewUtils.setVisibleOrGone(totalChipsView, own);
        // Only the own profile listens to the client state; onServiceDisconnected removes the
        // listener under the same test, so the two tests must stay in step.
        if (own) {
            CareerInfo state = getBaseApplication().getClientState();
            state.addListener(this);
            updateTotalChips(state.chips);
            updatePremiumInfo();
        }
        // A failed remote call leaves the later services null and skips loading;
        // updateFriendButton still runs and returns early while the messaging service is missing.
        try {
            messagingService = appService.getMessagingService();
            userProfileService = appService.getUserProfileService();
            statisticsService = appService.getStatisticsService();
            avatarView.setImageService(appService.getImageService());
            loadProfile(userProfileService);
        } catch (RemoteException e) {
        }
        updateFriendButton();
    }

    @Override
    public void onServiceDisconnected() {
        if (isOwnProfile()) {
            getBaseApplication().getClientState().removeListener(this);
        }
        // Cleared so that the click handlers guarded by a null test do nothing while unbound.
        messagingService = null;
        userProfileService = null;
        statisticsService = null;
        avatarView.setImageService(null);
        super.onServiceDisconnected();
    }

    /**
     * The profile and the statistics come from the server (the calls can wait), so they are asked for
     * off the UI thread; the screen asks anew rather than show a profile kept from before.
     */
    public final void loadProfile(final AuthService2 profileService) {
        // userId and the statistics service are copied now, on the UI thread, so the worker uses
        // this call's values even if a disconnect clears the fields meanwhile.
        final long id = userId;
        final PlayerStatisticsService statistics = statisticsService;
        new Thread(new Runnable() {
            @Override
            public void run() {
                IUserProfile profile = null;
                IPlayerStatisticsRecord record = null;
                try {
                    profile = profileService.getUserProfile(id, true);
                    // A missing statistics service gives no record; both calls share one try, so a
                    // failing profile call also skips the statistics.
                    record = statistics == null ? null : statistics.getPlayerStatistics(id, STATISTICS_KIND, ACHIEVEMENTS_SHOWN);
                } catch (RemoteException e) {
                }
                final IUserProfile loaded = profile;
                final IPlayerStatisticsRecord loadedRecord = record;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The fragment may have left its activity while the worker waited; then no
                        // view is touched.
                        if (getActivity() == null) {
                            return;
                        }
                        showProfile(loaded);
                        showStatistics(loadedRecord);
                    }
                });
            }
        }, "UserProfileLoad").start();
    }

    public final void showProfile(IUserProfile profile) {
        // A null profile (a failed or refused call) or views not yet made leave the screen as it
        // was.
        if (profile == null || nickView == null) {
            return;
        }
        UserProfileData data = (UserProfileData) profile.message;
        userNick = data.nick;
        nickView.setText(data.nick);
        avatarView.setIsPremium(data.premium);
        // shown without telling the server again
        genderGroup.setOnCheckedChangeListener(null);
        // Any code other than male or female checks -1, which clears the group.
        genderGroup.check(data.gender == Gender.MALE.code ? R.id.genderMale : data.gender == Gender.FEMALE.code ? R.id.genderFemale : -1);
        genderGroup.setOnCheckedChangeListener(this);
        showBirthday(data.birthday);
    }

    public final void showBirthday(long birthday) {
        // Kept so that pickBirthday opens the picker at the stored day.
        this.birthday = birthday;
        if (birthday > 0) {
            DateFormat format = DateFormat.getDateInstance(DateFormat.MEDIUM);
            // Formatting in UTC keeps the day the server stored: a UTC midnight on 5 March shown
            // in a zone west of UTC would otherwise read 4 March.
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            birthdayButton.setText(getString(R.string.user_profile_birthday, format.format(birthday)));
        } else {
            birthdayButton.setText(R.string.user_profile_btn_birthday);
        }
    }

    /** Games played and won, and the achievements, each opening its AchievementInfoDialog. */
    public final void showStatistics(IPlayerStatisticsRecord record) {
        if (record == null || statisticsView == null) {
            return;
        }
        PlayerStatisticsData data = (PlayerStatisticsData) record.message;
        statisticsView.setText(getString(R.string.user_profile_statistics, data.gamesPlayed, data.gamesWon));
        // Cleared first so that a reload replaces the rows rather than appending to them.
        achievementsView.removeAllViews();
        for (final AwardData achievement : data.achievements) {
            TextView item = new TextView(getActivity());
            item.setText(achievement.name);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AchievementInfoDialog dialog = new AchievementInfoDialog();
                    Bundle args = new Bundle();
                    // Each row captures its own achievement, so a tap opens the dialog for that
                    // one.
                    args.putParcelable("achievement", new IUserAchievementInfo(achievement));
                    dialog.setArguments(args);
                    dialog.show(getFragmentManager(), "achievement_info");
                }
            });
            achievementsView.addView(item);
        }
        // An empty list gets a single line saying there are none instead of a blank area.
        if (data.achievements.isEmpty()) {
            TextView none = new TextView(getActivity());
            none.setText(R.string.user_profile_no_achievements);
            achievementsView.addView(none);
        }
    }

    /** The server's answer to a change: null when it gave none, its message when it refused. */
    public final void showRefusal(AccountDetails answer) {
        if (getActivity() != null) {
            // A missing answer, or one with an empty error message, falls back to the generic
            // operation-error text.
            UiUtils.makeToast(getActivity(), answer == null || StringUtils.isEmpty(answer.errorMessage)
                    ? getString(R.string.operation_error) : answer.errorMessage, Toast.LENGTH_SHORT).show();
        }
    }

    /** A change of the profile, sent off the UI thread; its answer is handled on it. */
    public abstract static class ProfileChange implements Runnable {
        public final UserProfileInfoFragment fragment;
        public final AuthService2 service;

        public ProfileChange(UserProfileInfoFragment fragment) {
            this.fragment = fragment;
            // The service is taken when the change is made on the UI thread, so a later disconnect
            // that clears the field does not affect a change already under way.
            this.service = fragment.userProfileService;
        }

        public final void start() {
            // While unbound the change is dropped silently: no thread starts, and no answer or
            // message follows.
            if (service != null) {
                new Thread(this, "UserProfileChange").start();
            }
        }

        @Override
        public final void run() {
            AccountDetails answer = null;
            try {
                // A RemoteException leaves the answer null, which the UI step treats as a refusal.
                answer = send();
            } catch (RemoteException e) {
            }
            final AccountDetails result = answer;
            fragment.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Skipped when the fragment has left its activity while the call ran.
                    if (fragment.getActivity() == null) {
                        return;
                    }
                    // Only a present answer with status OK counts as success; anything else,
                    // including no answer, goes to showRefusal.
                    if (result != null && result.status == ProfileErrorCode.OK) {
                        onChanged();
                    } else {
                        fragment.showRefusal(result);
                    }
                }
            });
        }

        /** Sends the change: the server's answer, null for none. */
        public abstract AccountDetails send() throws RemoteException;

        public abstract void onChanged();
    }

    public static AccountDetails resultOf(IOperationResult result) {
        // Unwraps an operation result into its AccountDetails and passes null through, so that
        // ProfileChange reports a missing result as a refusal.
        return result == null ? null : (AccountDetails) result.message;
    }

    /** The nick the user typed; an empty one is the server's to refuse. */
    public final void changeNick(final String nick) {
        new ProfileChange(this) {
            // Written in send on the worker thread and read in onChanged, which runs after send,
            // on the UI thread.
            public String given;

            @Override
            public AccountDetails send() throws RemoteException {
                IChangeNickResponse response = service.changeNickname(nick, false);
                ProfileInfo info = response == null ? null : (ProfileInfo) response.message;
                // The nick kept and shown afterwards is the one the server returns, not the one
                // typed.
                given = info == null ? null : info.nick;
                return info == null ? null : info.resultCode;
            }

            @Override
            public void onChanged() {
                userNick = given;
                nickView.setText(given);
                // The client state is updated and its listeners told with property "nick", so
                // everything listening to it learns the new nick.
                getBaseApplication().getClientState().setNick(given);
                getBaseApplication().getClientState().notifyListeners(given, "nick");
                UiUtils.makeToast(getActivity(), getString(R.string.user_profile_nick_changed, given), Toast.LENGTH_SHORT).show();
            }
        }.start();
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any checked id other than the male button is sent as female.
        final int gender = checkedId == R.id.genderMale ? Gender.MALE.code : Gender.FEMALE.code;
        new ProfileChange(this) {
            @Override
            public AccountDetails send() throws RemoteException {
                return resultOf(service.changeGender(gender));
            }

            @Override
            public void onChanged() {
            }
        }.start();
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // clear() zeroes the time fields, so the value is UTC midnight of the chosen day, the form
        // showBirthday reads; the picker's month is zero-based like Calendar's, so it passes
        // unchanged.
        Calendar date = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        date.clear();
        date.set(year, month, dayOfMonth);
        final long chosen = date.getTimeInMillis();
        new ProfileChange(this) {
            @Override
            public AccountDetails send() throws RemoteException {
                return resultOf(service.changeBirthday(chosen));
            }

            @Override
            public void onChanged() {
                // The screen shows the new day only once the server has accepted it.
                showBirthday(chosen);
            }
        }.start();
    }

    /** The date picker starts at the birthday the server holds, or at 1 January 2000. */
    public final void pickBirthday() {
        Calendar date = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        // Read in UTC, as the value was written, so the picker opens on the stored calendar day in
        // any device time zone.
        date.setTimeInMillis(birthday > 0 ? birthday : 946684800000L);
        new DatePickerDialog(getActivity(), this, date.get(Calendar.YEAR), date.get(Calendar.MONTH),
                date.get(Calendar.DAY_OF_MONTH)).show();
    }

    /** The client state changed (chips, premium): shown on the UI thread. */
    @Override
    public final void onClientStateChanged(Object value, String property) {
        // The state may change off the UI thread, so the update is posted rather than done here.
        runOnUiThread(new DispatchRunnable5(this, property, value, 17));
    }

    public final void updateTotalChips(Long chips) {
        // Null or negative counts are ignored and the last number stays; for example 0 shows "0",
        // but -1 changes nothing.
        if (totalChipsView != null && chips != null && chips >= 0) {
            totalChipsView.setText(StringUtils.numberFormat.format(chips));
        }
    }

    public final void updatePremiumInfo() {
        if (premiumView != null) {
            // Premium is taken from the client state, not from the loaded profile.
            ViewUtils.setVisibleOrGone(premiumView, getBaseApplication().getClientState().isPremium);
        }
    }

    /** "Add to friends" only while the player is neither a friend nor asked already. */
    public final void updateFriendButton() {
        View button = getView() == null ? null : getView().findViewById(R.id.btnAddToFriends);
        // Does nothing on the user's own profile, before the view exists, or while unbound.
        if (button == null || messagingService == null || isOwnProfile()) {
            return;
        }
        IRosterEntry entry = messagingService.getRosterEntry(messagingService.buildFullJid(userId));
        // && binds before ||, so the button is enabled when there is no roster entry, or when the
        // subscription is not BOTH and no request is pending; an entry with a pending request
        // disables it whatever its subscription.
        button.setEnabled(entry == null || entry.subscription != SubscriptionType.BOTH && !entry.pending);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btnChangeAvatar) {
            startActivity(new Intent(getActivity(), MakeAvatarActivity.class));
        } else if (id == R.id.btnChangeNick) {
            // The typed nick is trimmed before sending, so spaces around it never reach the
            // server.
            changeNick(String.valueOf(((TextView) getView().findViewById(R.id.nickEditor)).getText()).trim());
        } else if (id == R.id.btnBirthday) {
            pickBirthday();
        } else if (id == R.id.btnPrivacy) {
            startActivity(new Intent(getActivity(), UserPrivacyPropertiesActivity.class));
        } else if (id == R.id.btnAddToFriends && messagingService != null) {
            messagingService.addToFriends(messagingService.buildFullJid(userId), userNick);
            // Disabled at once, so a second tap cannot send a second request before the roster
            // shows the first.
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
            // The parameters come from a remote call, so it runs in the background; the activity
            // is started back on the UI thread once the intent is filled.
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
            // Needs no bound service, so the complaint screen opens even while unbound.
            Intent intent = new Intent(getActivity(), ComplaintToUserActivity.class);
            intent.putExtra("userId", userId);
            intent.putExtra("userNick", userNick);
            startActivity(intent);
        }
    }
}
