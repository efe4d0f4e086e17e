package com.renlano.client.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.renlano.client.android.app.activities.GammonLobbyActivity;
import com.renlano.client.android.app.activities.GammonLoginActivity;
import com.renlano.client.android.app.activities.GammonLoginProgressActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.AccountLinkingFragment;
import com.renlano.standin.server.Account;
import com.vk.api.sdk.VK;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import unnamed.HttpResponseUtils;
import unnamed.LinkItem;
import unnamed.LinkType;
import unnamed.PlatformType;

/**
 * Linking a guest account with another platform's: the guest's own profile lists the platforms the
 * stand-in server can link; the Google sign-in gives an account only when the test picks one (else the user
 * cancels it; VK's, Facebook's and OK's likewise), and a guest linked with Google, OK, Facebook or VK logs in again
 * through it from the login choice screen (Facebook and VK).
 */
public class AccountLinkingJobTest extends JobTest {

    @After
    public void signOut() {
        GoogleSignIn.signInNext(null);
        VK.signInNext(null);
        LoginManager.signInNext(null);
        HttpResponseUtils.signInNext(null);
    }

    @Test
    public void aSignInTheUserCancelsLeavesTheGuestAccountAsItWas() throws Exception {
        Account guest = guest(openLobby());
        AccountLinkingFragment linking = openLinking();
        for (LinkItem item : linking.linkingAdapter.items) {
            assertFalse(item.selected);
        }

        // the Google sign-in screen opens, and the user closes it: the linking says so
        tap(linking, LinkType.GOOGLE_PLAY);
        signInScreenAnswers(linking.getActivity(), Activity.RESULT_CANCELED);
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(linking.getString(R.string.operation_error), ShadowToast.getTextOfLatestToast());
        // VK's sign-in doesn't open here
        tap(linking, LinkType.VK);
        // Facebook's sign-in screen closes with no user picked: the same
        tap(linking, LinkType.FACEBOOK);
        shadowOf(linking.getActivity()).receiveResult(startedForResult(linking.getActivity(), "facebook.SIGN_IN"), Activity.RESULT_OK, new Intent());
        assertEquals(2, ShadowToast.shownToastCount());

        assertTrue(guest.links.isEmpty());
        assertEquals(BaseApplication.AuthStrategy.GUEST, app.getAuthStrategy());
        assertEquals(guest.userId, app.getClientState().userId);
    }

    @Test
    public void theGuestLinksTheAccountsTheUserSignsInWith() throws Exception {
        Account guest = guest(openLobby());
        AccountLinkingFragment linking = openLinking();
        GoogleSignIn.signInNext("g-42");
        tap(linking, LinkType.GOOGLE_PLAY);
        signInScreenAnswers(linking.getActivity(), Activity.RESULT_OK);

        LinkItem google = linking.linkingAdapter.items[linking.linkingAdapter.indexOf(LinkType.GOOGLE_PLAY)];
        waitFor(() -> google.selected);
        assertEquals("g-42", guest.links.get(PlatformType.GOOGLE.getNumber()));

        // VK's sign-in answers through the fragment's activity results
        VK.signInNext(7L);
        linkedThrough(linking, LinkType.VK, "SIGN_IN");
        assertEquals("7", guest.links.get(PlatformType.VK.getNumber()));
    }

    @Test
    public void aGuestLinkedWithGoogleLogsInAgainThroughItFromTheLoginScreen() {
        Account guest = guest(openLobby());
        guest.links.put(PlatformType.GOOGLE.getNumber(), "g-42");
        GammonLoginActivity screen = loginScreen();
        GoogleSignIn.signInNext("g-42");
        screen.findViewById(R.id.btn_login_google).performClick();
        signInScreenAnswers(screen, Activity.RESULT_OK);

        loggedInFrom(screen);
        assertEquals(BaseApplication.AuthStrategy.GP, app.getAuthStrategy());
        assertEquals(guest.userId, app.getClientState().userId);
    }

    @Test
    public void theGuestLinksFacebookAndOkThenLogsInAgainThroughOk() throws Exception {
        Account guest = guest(openLobby());
        AccountLinkingFragment linking = openLinking();
        LoginManager.signInNext("1005");
        linkedThrough(linking, LinkType.FACEBOOK, "facebook.SIGN_IN");
        assertEquals("1005", guest.links.get(PlatformType.FACEBOOK.getNumber()));

        HttpResponseUtils.signInNext("5707");
        linkedThrough(linking, LinkType.ODK, "ok.android.SIGN_IN");
        assertEquals("5707", guest.links.get(PlatformType.OK.getNumber()));

        // the OK button of the login screen: its sign-in, then the login through it finds the guest's account
        GammonLoginActivity screen = loginScreen();
        HttpResponseUtils.signInNext("5707");
        loggedInThrough(screen, R.id.btn_login_ok, "ok.android.SIGN_IN");
        assertEquals(BaseApplication.AuthStrategy.OK, app.getAuthStrategy());
        assertEquals(guest.userId, app.getClientState().userId);

        // an OK user no account has linked, whose profile gives no gender, gets a new account linked with it
        screen = loginScreen();
        HttpResponseUtils.signInNext("5999");
        loggedInThrough(screen, R.id.btn_login_ok, "ok.android.SIGN_IN");
        Account created = server.auth.findLinked(PlatformType.OK.getNumber(), "5999");
        assertEquals(created.userId, app.getClientState().userId);
    }

    @Test
    public void theLoginScreensFacebookAndVkButtonsLogInTheLinkedGuestOrANewAccount() throws Exception {
        Account guest = guest(openLobby());
        AccountLinkingFragment linking = openLinking();
        LoginManager.signInNext("27001");
        linkedThrough(linking, LinkType.FACEBOOK, "facebook.SIGN_IN");
        VK.signInNext(4400123L);
        linkedThrough(linking, LinkType.VK, "SIGN_IN");

        // the user closes the Facebook sign-in: the screen shows its error, and no login starts
        GammonLoginActivity screen = loginScreen();
        signInThrough(screen, R.id.btn_login_facebook, "facebook.SIGN_IN", Activity.RESULT_CANCELED);
        assertEquals(screen.getString(R.string.login_failed), screen.errorText.getText().toString());
        assertEquals(BaseApplication.AuthStrategy.GUEST, app.getAuthStrategy());

        // each sign-in, then the login through its session, finds the guest's account
        LoginManager.signInNext("27001");
        loggedInThrough(screen, R.id.btn_login_facebook, "facebook.SIGN_IN");
        assertEquals(BaseApplication.AuthStrategy.FACEBOOK, app.getAuthStrategy());
        assertEquals(guest.userId, app.getClientState().userId);
        screen = loginScreen();
        VK.signInNext(4400123L);
        loggedInThrough(screen, R.id.btn_login_vk, "SIGN_IN");
        assertEquals(BaseApplication.AuthStrategy.VK, app.getAuthStrategy());
        assertEquals(guest.userId, app.getClientState().userId);

        // a VK user no account has linked gets a new account linked with it
        screen = loginScreen();
        VK.signInNext(4400999L);
        loggedInThrough(screen, R.id.btn_login_vk, "SIGN_IN");
        Account created = server.auth.findLinked(PlatformType.VK.getNumber(), "4400999");
        assertEquals(created.userId, app.getClientState().userId);
        assertNotEquals(guest.userId, created.userId);
    }

    private GammonLoginActivity loginScreen() {
        return Robolectric.buildActivity(GammonLoginActivity.class, new Intent(app.getPackageName() + ".ACTION_SHOW_LOGIN")).setup().get();
    }

    // the login the screen started runs, its result goes back to the screen, which opens the lobby
    private void loggedInFrom(GammonLoginActivity screen) {
        Intent login = startedForResult(screen, "ACTION_LOGIN");
        GammonLoginProgressActivity progress = Robolectric.buildActivity(GammonLoginProgressActivity.class, new Intent(login)).setup().get();
        waitFor(progress::isFinishing);
        shadowOf(screen).receiveResult(login, shadowOf(progress).getResultCode(), shadowOf(progress).getResultIntent());
        next("ACTION_SHOW_LOBBY");
    }

    private Account guest(GammonLobbyActivity lobby) {
        lobby.findViewById(R.id.userInfoFrame).performClick();
        return guest();
    }

    // the guest's own profile, its linking list once the server's links arrived (none linked yet)
    private AccountLinkingFragment openLinking() throws Exception {
        Activity profile = open(next("ACTION_USER_PROFILE"));
        AccountLinkingFragment linking = (AccountLinkingFragment) profile.getFragmentManager().findFragmentByTag("ACCOUNT_LINKING_FRAGMENT");
        waitFor(() -> linking.linkingAdapter.items[0].linked);
        return linking;
    }

    // the row is scrolled to the item (the last ones may be out of sight), which is tapped
    private static void tap(AccountLinkingFragment linking, LinkType type) {
        int i = linking.linkingAdapter.indexOf(type);
        linking.linksList.scrollToPosition(i);
        waitFor(() -> linking.linksList.findViewHolderForAdapterPosition(i) != null);
        linking.linksList.findViewHolderForAdapterPosition(i).itemView.performClick();
    }

    // the item is tapped, the sign-in screen it started (its action ending so) picks a user, and the item shows linked
    private static void linkedThrough(AccountLinkingFragment linking, LinkType type, String signIn) {
        tap(linking, type);
        shadowOf(linking.getActivity()).receiveResult(startedForResult(linking.getActivity(), signIn), Activity.RESULT_OK, new Intent());
        waitFor(() -> linking.linkingAdapter.items[linking.linkingAdapter.indexOf(type)].selected);
    }

    // the login screen's button opens its sign-in screen (its action ending so), which closes with this result
    private static void signInThrough(GammonLoginActivity screen, int button, String signIn, int resultCode) {
        screen.findViewById(button).performClick();
        shadowOf(screen).receiveResult(startedForResult(screen, signIn), resultCode, new Intent());
    }

    // the button's sign-in picks the user, then the login it starts runs to the lobby
    private void loggedInThrough(GammonLoginActivity screen, int button, String signIn) {
        signInThrough(screen, button, signIn, Activity.RESULT_OK);
        loggedInFrom(screen);
    }

    // the Google sign-in screen the activity opened closes with this result
    private static void signInScreenAnswers(Activity activity, int resultCode) {
        shadowOf(activity).receiveResult(startedForResult(activity, GoogleSignInClient.ACTION_SIGN_IN), resultCode, new Intent());
    }

    // the next intent the activity started for a result whose action ends so, past the others
    private static Intent startedForResult(Activity activity, String action) {
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        waitFor(() -> (started[0] = shadowOf(activity).getNextStartedActivityForResult()) != null
                && String.valueOf(started[0].intent.getAction()).endsWith(action));
        return started[0].intent;
    }
}
