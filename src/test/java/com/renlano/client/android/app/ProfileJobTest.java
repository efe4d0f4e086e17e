/*
 * Drives the profile screens through their real activities against the in-process server and
 * checks that what each screen shows or sends agrees with the account the server holds. Each test
 * first opens the lobby with the shared JobTest helpers. It then reaches a profile either through
 * the lobby's user frame or through an explicit intent carrying a userId. The screens talk to the
 * server asynchronously, so every check that follows an action polls with waitFor instead of
 * asserting at once. guest() reads the signed-in account on the server side, so an assertion on it
 * proves that a change actually reached the server.
 */
package com.renlano.client.android.app;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.renlano.client.android.app.activities.GammonLobbyActivity;
import com.renlano.client.android.app.activities.UserPrivacyPropertiesActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.AchievementInfoDialog;
import com.renlano.client.android.fragments.UserProfileInfoFragment;
import com.renlano.standin.server.Account;
import com.renlano.standin.server.ProfileService;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import unnamed.ProtoEnum;

/**
 * The user profile: from the lobby's user frame, against the stand-in server's profile and statistics services.
 */
public class ProfileJobTest extends JobTest {

    /** The lobby's user frame opens the user's own profile, once the server answered it. */
    private Activity openProfile(GammonLobbyActivity lobby) throws Exception {
        // The click only starts an activity; the started intent is fetched by its action with next
        // and then built with open.
        lobby.findViewById(R.id.userInfoFrame).performClick();
        Activity profile = open(next("ACTION_USER_PROFILE"));
        TextView nick = profile.findViewById(R.id.nick);
        // The nick view stays blank until the server's reply lands, so returning earlier would
        // hand callers a profile whose views are still empty.
        waitFor(() -> guest().nick.equals(nick.getText().toString()));
        return profile;
    }

    @Test
    public void profileShowsTheServersNickStatisticsAndAchievements() throws Exception {
        GammonLobbyActivity lobby = openLobby();
        // A lost game and then a won one give the statistics line the figures 2 and 1 that are
        // asserted below.
        server.statistics.onGameOver(guest(), false);
        server.statistics.onGameOver(guest(), true);
        Activity profile = openProfile(lobby);
        TextView statistics = profile.findViewById(R.id.statistics);
        // Statistics arrive separately from the nick that openProfile waited for, so this text
        // needs a wait of its own.
        waitFor(() -> statistics.getText().length() > 0);
        assertEquals(profile.getString(R.string.user_profile_statistics, 2, 1), statistics.getText().toString());
        LinearLayout achievements = profile.findViewById(R.id.achievements);
        assertEquals(2, achievements.getChildCount());
        // The win is expected at index 0 of the two children, so the newest achievement comes
        // first.
        TextView latest = (TextView) achievements.getChildAt(0);
        assertEquals("First win", latest.getText().toString());

        latest.performClick();
        // The dialog is added through the fragment manager after the click rather than during it,
        // so it is polled by its tag.
        waitFor(() -> profile.getFragmentManager().findFragmentByTag("achievement_info") != null);
        AchievementInfoDialog dialog = (AchievementInfoDialog) profile.getFragmentManager().findFragmentByTag("achievement_info");
        assertEquals("First win", ((TextView) dialog.getDialog().findViewById(R.id.text)).getText().toString());
    }

    @Test
    public void anotherPlayersProfileShowsTheirNickAndActions() throws Exception {
        // This account exists only on the server; passing its id as the userId extra opens someone
        // else's profile instead of the user's own.
        Account bob = server.auth.addAccount("bob", "secret", "Bob");
        openLobby();
        Intent intent = new Intent(app.getPackageName() + ".ACTION_USER_PROFILE").putExtra("userId", bob.userId);
        Activity profile = open(intent);
        TextView nick = profile.findViewById(R.id.nick);
        waitFor(() -> "Bob".equals(nick.getText().toString()));
        // The visibility of the two action rows is the visible difference between another player's
        // profile and the user's own.
        assertEquals(View.VISIBLE, profile.findViewById(R.id.otherActions).getVisibility());
        assertEquals(View.GONE, profile.findViewById(R.id.ownActions).getVisibility());
    }

    @Test
    public void nickGenderBirthdayAndPrivacyChangesAreSavedAndABadNickRefused() throws Exception {
        // The extra account makes one of the nicks tried below collide with a nick that already
        // exists.
        server.auth.addAccount("bob", "secret", "Bob");
        GammonLobbyActivity lobby = openLobby();
        Activity profile = openProfile(lobby);
        TextView nick = profile.findViewById(R.id.nick);
        TextView editor = profile.findViewById(R.id.nickEditor);

        editor.setText("Alice");
        profile.findViewById(R.id.btnChangeNick).performClick();
        waitFor(() -> "Alice".equals(nick.getText().toString()));
        // A successful rename must show in three places: the server's account, the client state
        // and the lobby's label.
        assertEquals("Alice", guest().nick);
        assertEquals("Alice", app.getClientState().nick);
        assertEquals("Alice", ((TextView) lobby.findViewById(R.id.nick)).getText().toString());

        // a nick another player has, and an empty one, are refused with the server's reason
        for (String bad : new String[] {"bob", " "}) {
            // Resetting clears the latest toast to null, so the wait below sees only the toast
            // from this attempt.
            ShadowToast.reset();
            editor.setText(bad);
            profile.findViewById(R.id.btnChangeNick).performClick();
            waitFor(() -> ShadowToast.getLatestToast() != null);
            // A nick that is blank after trimming expects the invalid message; the other expects
            // the taken message.
            assertEquals(bad.trim().isEmpty() ? ProfileService.NICK_INVALID_MESSAGE : ProfileService.NICK_TAKEN_MESSAGE,
                    ShadowToast.getTextOfLatestToast());
            // A refusal must leave the server's nick as the last accepted one.
            assertEquals("Alice", guest().nick);
        }

        profile.findViewById(R.id.genderFemale).performClick();
        waitFor(() -> guest().gender == 2);
        UserProfileInfoFragment info = (UserProfileInfoFragment) profile.getFragmentManager().findFragmentByTag("tab_info");
        // Calling onDateSet directly skips the picker UI; the year showing up on the birthday
        // button shows that the fragment handled the date.
        info.onDateSet(null, 1990, 4, 17);
        waitFor(() -> info.birthdayButton.getText().toString().contains("1990"));
        assertEquals(642902400000L, guest().birthday);

        // privacy: friend requests from nobody (the third kind's third mode)
        profile.findViewById(R.id.btnPrivacy).performClick();
        // The privacy screen is started by its class name rather than by an action, so next is
        // keyed by that name.
        Activity privacy = open(next(UserPrivacyPropertiesActivity.class.getName()));
        RadioButton nobody = privacy.findViewById(1000 + 2 * 3 + 2);
        // A click on a button that is not yet enabled would be ignored, so the test waits for the
        // enabled state first.
        waitFor(nobody::isEnabled);
        nobody.performClick();
        // Success is read on the server: slot 2 of the privacy array must hold the enum's wire
        // number.
        waitFor(() -> guest().privacy[2] == ProtoEnum.DECLINE_ALL.getNumber());
    }
}
