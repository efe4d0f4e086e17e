/*
 * Runs the ad flows end to end under Robolectric: the lobby banner, revoking consent, a rewarded
 * video bonus, an interstitial after a game, home ads and headlines. Robolectric does not launch
 * activities, so each test takes the intent that next returns, builds that activity itself and
 * drives its lifecycle through ActivityController. Pending dialogs arrive one
 * PendingDialogActivity at a time, and pendingDialog closes those that come before the wanted
 * dialog class.
 */
package com.renlano.client.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.appodeal.ads.AdPlaceholderActivity;
import com.renlano.client.android.app.activities.GammonActiveTablesActivity;
import com.renlano.client.android.app.activities.GammonGameFragment;
import com.renlano.client.android.app.activities.GammonLobbyActivity;
import com.renlano.client.android.app.activities.HeadlineMessageDialogFragment;
import com.renlano.client.android.app.activities.InterstitialAdDialog;
import com.renlano.client.android.app.activities.PendingDialogActivity;
import com.renlano.client.android.app.activities.PendingHomeAdsDialogFragment;
import com.renlano.client.android.app.activities.RewardedVideoActivity;
import com.renlano.client.android.app.activities.RewardedVideoBonusDialog;
import com.renlano.client.android.app.activities.RewardedVideoDialog;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.app.fragments.GammonWelcomeDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;


/**
 * Ads: the lobby's banner, an interstitial after a game, a rewarded video that brings the
 * action service's bonus, revoking the ads consent, and the server's home ads and headlines.
 */
public class AdsJobTest extends JobTest {

    @Test
    public void lobbyShowsThePlaceholderBanner() {
        ViewGroup banner = openLobby().findViewById(R.id.appodealBannerView);
        // The banner container holds exactly one child once the ad has loaded.
        waitFor(() -> banner.getChildCount() == 1);
    }

    @Test
    public void adsConsentIsRevokedFromSettings() throws Exception {
        GammonLobbyActivity lobby = openLobby();
        lobby.findViewById(R.id.settings).performClick();
        View revoke = open(next("ACTION_SHOW_SETTINGS")).findViewById(R.id.btn_revoke_ads_consent);
        // The revoke button only appears and becomes enabled after the settings screen has loaded,
        // so the test waits for both.
        waitFor(() -> revoke.getVisibility() == View.VISIBLE && revoke.isEnabled());
        revoke.performClick();
        assertEquals(app.getString(R.string.settings_revoke_ads_consent_toast), ShadowToast.getTextOfLatestToast());
        // After a single tap the button is disabled, and the revocation is stored in preferences
        // under AppodealNetwork.consentRevoked.
        assertFalse(revoke.isEnabled());
        assertTrue(app.prefs.getBoolean("AppodealNetwork.consentRevoked", false));
    }

    @Test
    public void watchedRewardedVideoBringsTheBonus() throws Exception {
        openLobby();
        // The server's action service offers a video to the guest, and the offer reaches the
        // client as a RewardedVideoDialog.
        server.actions.offerVideo(guest());
        ActivityController<PendingDialogActivity> offer = pendingDialog(RewardedVideoDialog.class);
        // The offer's button is found by the platform's android.R.string.ok text.
        click(offer.get(), app.getString(android.R.string.ok));
        waitFor(offer.get()::isFinishing);
        // The offer activity is taken through pause, stop and destroy, so it does not stay alive
        // alongside the screens that follow.
        offer.pause().stop().destroy();
        RewardedVideoActivity video = (RewardedVideoActivity) open(next("ACTION_SHOW_VIDEO_ADS"));
        ActivityController<AdPlaceholderActivity> ad = Robolectric.buildActivity(AdPlaceholderActivity.class,
                next(AdPlaceholderActivity.class.getName())).setup();
        // The video screen finishes once the ad activity is up.
        waitFor(video::isFinishing);

        // Closing the ad is what ends the video and brings the reward.
        ad.get().closeButton.performClick();
        ad.pause().stop().destroy();
        // 10500 is a starting 10000 plus the 500 bonus checked below, and the client and server
        // balances must agree.
        waitFor(() -> app.getClientState().chips == 10500);
        assertEquals(10500, guest().balance);
        PendingDialogActivity bonus = pendingDialog(RewardedVideoBonusDialog.class).get();
        // The bonus dialog finishes by itself.
        waitFor(bonus::isFinishing);
        assertEquals(500, ((RewardedVideoBonusDialog) bonus.dialogFragment).collectedAmount);
    }

    @Test
    public void interstitialComesAfterAGameAndCloses() throws Exception {
        GammonLobbyActivity lobby = openLobby();
        // The welcome dialog is dismissed so that it does not hold up play; any pending dialogs
        // before it are closed on the way.
        dismiss(pendingDialog(GammonWelcomeDialog.class));
        lobby.onPlayNowPressed(null);
        Intent choice = next("ACTION_SHOW_SIMPLE_GAME_PARAMETERS");
        Activity parameters = open(choice);
        parameters.findViewById(R.id.btn_play).performClick();
        // The parameters result is passed back to the lobby by hand, and the lobby then starts
        // registration.
        shadowOf(lobby).receiveResult(choice, shadowOf(parameters).getResultCode(), shadowOf(parameters).getResultIntent());
        open(next("ACTION_SHOW_SIMPLE_GAME_REGISTRATION_PROGRESS"));
        GammonActiveTablesActivity tables = (GammonActiveTablesActivity) open(next("ACTION_OPEN_ACTIVE_TABLE"));
        // The test waits until the game fragment exists and allows leaving, then leaves the table
        // directly.
        waitFor(() -> tables.gameFragment != null && ((GammonGameFragment) tables.gameFragment).canLeaveTable());
        ((GammonGameFragment) tables.gameFragment).finishLeaveTable();

        ActivityController<PendingDialogActivity> interstitial = pendingDialog(InterstitialAdDialog.class);
        ActivityController<AdPlaceholderActivity> ad = Robolectric.buildActivity(AdPlaceholderActivity.class,
                next(AdPlaceholderActivity.class.getName())).setup();
        // Closing the ad comes before the dialog is resumed below.
        ad.get().closeButton.performClick();
        ad.pause().stop().destroy();
        // back from the ad, the dialog closes
        interstitial.pause().resume();
        waitFor(interstitial.get()::isFinishing);
    }

    @Test
    public void homeAdButtonFollowsItsDeepLink() throws Exception {
        openLobby();
        // The button text and the deep link are the values the test matches later.
        server.ads.addHomeAd("popup", "Chips sale", false, "Open the cashier", "game://cashier");
        PendingDialogActivity ad = pendingDialog(PendingHomeAdsDialogFragment.class).get();
        click(ad, "Open the cashier");
        // The button starts a deep-link intent whose data is the link, and opening that intent
        // leads on to the cashier.
        Intent deepLink = next("ACTION_HANDLE_DEEP_LINKING_URL");
        assertEquals("game://cashier", deepLink.getDataString());
        open(deepLink);
        next("ACTION_SHOW_CASHIER");
    }

    @Test
    public void headlineMessageShows() throws Exception {
        openLobby();
        // The headline is sent only after the messaging service's resources have arrived on the
        // server.
        waitFor(() -> !server.messaging.resources.isEmpty());
        server.ads.sendHeadline("News", "Double chips today");
        PendingDialogActivity headline = pendingDialog(HeadlineMessageDialogFragment.class).get();
        assertEquals("Double chips today", ((HeadlineMessageDialogFragment) headline.dialogFragment).message);
    }

    /** The next pending dialog of that class; the ones before it are closed. */
    private ActivityController<PendingDialogActivity> pendingDialog(Class<?> fragment) {
        // Each pass builds the next PendingDialogActivity. A dialog of another class is dismissed,
        // and the loop tries the next one.
        while (true) {
            ActivityController<PendingDialogActivity> pending = Robolectric.buildActivity(PendingDialogActivity.class,
                    next(PendingDialogActivity.class.getName())).setup();
            if (fragment.isInstance(pending.get().dialogFragment)) {
                return pending;
            }
            dismiss(pending);
        }
    }

    private static void dismiss(ActivityController<PendingDialogActivity> pending) {
        // Dismissing the fragment makes its host activity finish, which is waited for before the
        // activity is torn down.
        pending.get().dialogFragment.dismiss();
        waitFor(pending.get()::isFinishing);
        pending.pause().stop().destroy();
    }

    /** Clicks the pending dialog's button of that text. */
    private static void click(PendingDialogActivity pending, String text) {
        // The search starts at the dialog window's decor view, so it covers every view in the
        // dialog.
        View button = find(pending.dialogFragment.getDialog().getWindow().getDecorView(), text);
        button.performClick();
    }

    private static View find(View view, String text) {
        // Depth-first search for a TextView whose text matches exactly; buttons qualify because
        // Button extends TextView.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        // The ViewGroup check in the loop condition makes leaf views skip the loop.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        // Returns null when nothing matches, and click then throws NullPointerException.
        return null;
    }
}
