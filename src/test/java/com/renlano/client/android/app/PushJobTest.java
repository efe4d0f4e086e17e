/*
 * Exercises the app's ways in from outside: a push message handled by the messaging service, the
 * deep-link handler, notifications posted while the app is in the background, and the
 * launcher-shortcut request. Every path is followed through intents. A started intent is taken
 * from Robolectric's queue with next and turned into a live activity with open, so each test
 * asserts the chain of screens that Android would run. Because server replies and notification
 * posting are asynchronous, each observation is polled with waitFor. The tests share the
 * in-process server through JobTest's fields: one serves the avatar over HTTP, and another
 * registers a table ahead of time so that a table link has something to open.
 */
package com.renlano.client.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.renlano.client.android.app.activities.AppNotificationActivity;
import com.renlano.client.android.app.activities.CareerLevelBonusesActivity;
import com.renlano.client.android.app.activities.GammonActiveTablesActivity;
import com.renlano.client.android.app.activities.GammonCashierActivity;
import com.renlano.client.android.app.activities.GammonLobbyActivity;
import com.renlano.client.android.app.activities.GammonSettingsActivity;
import com.renlano.client.android.app.activities.GammonTournamentInfoActivity;
import com.renlano.client.android.app.activities.HandleDeepLinkingActivity;
import com.renlano.client.android.app.activities.KickActivity;
import com.renlano.client.android.app.activities.LaunchActivity;
import com.renlano.client.android.app.activities.PremiumAccountActivity;
import com.renlano.client.android.app.activities.ShortCutActivity;
import com.renlano.client.android.app.activities.TournamentsListActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.app.fragments.WelcomeDialog;
import com.renlano.standin.server.Account;
import com.renlano.standin.server.AvatarHttp;
import com.renlano.standin.server.GameService;
import com.renlano.standin.server.ServerTable;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.Random;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import unnamed.GameTableController;

/**
 * A push message shows its notification and its tap ends in the lobby with the link
 * followed; each deep link starts what the code maps it to; the launcher shortcut.
 */
public class PushJobTest extends JobTest {

    @Test
    public void pushShowsItsNotificationAndItsTapFollowsTheLinkFromTheLobby() throws Exception {
        // a friend's picture on the server
        server.avatars.start(AvatarHttp.DEFAULT_PORT);
        // The friend's avatar is an empty 24×16 PNG; its width of 24 reappears on the
        // notification's large icon, which proves the picture was fetched over HTTP.
        Account friend = server.auth.addAccount("friend", "secret", "Friend");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(24, 16, BufferedImage.TYPE_INT_ARGB), "png", png);
        friend.avatar = png.toByteArray();

        // Android hands the message to the service the manifest names for it
        Intent message = new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).setPackage(app.getPackageName())
                .putExtra("msg", "Friend invites you").putExtra("url", "game://cashier/buychips")
                .putExtra("avatarId", String.valueOf(friend.userId)).putExtra("pushName", "invitation");
        // This confirms that the manifest routes the messaging action to FcmService before the
        // test starts that service directly.
        assertEquals(FcmService.class.getName(), app.getPackageManager().resolveService(message, 0).serviceInfo.name);
        // The last argument is the start id; the two pushes use 1 and 2.
        Robolectric.buildService(FcmService.class, message).create().startCommand(0, 1);
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        // Notifications are looked up by tag "0" and id 4, and posting is asynchronous, so the
        // lookup is polled.
        waitFor(() -> shadowOf(manager).getNotification("0", 4) != null);
        Notification shown = shadowOf(manager).getNotification("0", 4);
        assertEquals("default_channel", shown.getChannelId());
        assertEquals("Friend invites you", shown.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(24, ((BitmapDrawable) shown.getLargeIcon().loadDrawable(app)).getBitmap().getWidth());
        // a second push shows beside it, and the first one's tap still works
        Robolectric.buildService(FcmService.class, message).create().startCommand(0, 2);
        // The second push goes under tag "1" with the same id, so it sits beside the first instead
        // of replacing it.
        waitFor(() -> shadowOf(manager).getNotification("1", 4) != null);
        // The first notification's PendingIntent must still be live after the second post, or its
        // tap would do nothing.
        assertFalse(shadowOf(shown.contentIntent).isCanceled());

        // the tap: the push screen, the launcher, login, the lobby, then the link
        open(shadowOf(shown.contentIntent).getSavedIntent());
        Intent launch = next("ACTION_PUSH");
        assertEquals(LaunchActivity.class.getName(), launch.getComponent().getClassName());
        open(launch);
        open(logIn(next("ACTION_LOGIN")));
        Intent link = next("ACTION_HANDLE_DEEP_LINKING_URL");
        // Only after login does the deep link get handed on, and it carries the push's url
        // unchanged as its data.
        assertEquals(Uri.parse("game://cashier/buychips"), link.getData());
        open(link);
        // The cashier link must end in an action that the manifest resolves to the cashier screen.
        assertEquals(GammonCashierActivity.class.getName(),
                next("ACTION_SHOW_CASHIER_CHIPS").resolveActivity(app.getPackageManager()).getClassName());
    }

    @Test
    public void eachDeepLinkStartsWhatTheCodeMapsItTo() throws Exception {
        openLobby();
        // Without authorization the handler could not reach the game service for the table link.
        waitFor(() -> service.get().getGameService().authorized);
        // Table 77 is registered ahead of time so that the link tables/open?id=77 finds something
        // to open.
        server.game.tables.put(77L, new ServerTable(server.game, 77, 2, 100, true, GameService.MOVE_TIME, new Random()));
        // link, the action started (null: none), an extra it carries, the screen the manifest gives it (null: none yet)
        Object[][] links = {
            {"cashier", "ACTION_SHOW_CASHIER", null, GammonCashierActivity.class},
            {"cashier/buyjm", "ACTION_SHOW_CASHIER_JM", null, GammonCashierActivity.class},
            {"cashier/buychips", "ACTION_SHOW_CASHIER_CHIPS", null, GammonCashierActivity.class},
            {"vip/about", "ACTION_SHOW_SETTINGS", "tabTag=tab_about_vip", GammonSettingsActivity.class},
            {"vip", "ACTION_SHOW_VIP_CLUB", null, PremiumAccountActivity.class},
            {"tournaments/sng", "ACTION_TOURNAMENTS_LIST", "tournamentKind=sng", TournamentsListActivity.class},
            {"tournaments/scheduled", "ACTION_TOURNAMENTS_LIST", "tournamentKind=mtt", TournamentsListActivity.class},
            {"tournaments/sngjackpot", "ACTION_TOURNAMENTS_LIST", "tournamentKind=jackpot", TournamentsListActivity.class},
            {"tournaments/showinfo?id=42", "ACTION_TOURNAMENT_INFO", "tournamentId=42", GammonTournamentInfoActivity.class},
            {"tournaments/showinfo?id=0", null, null, null},
            {"premium", "ACTION_SHOW_PREMIUM_ACCOUNT_INFO", null, PremiumAccountActivity.class},
            {"benefits", "ACTION_SHOW_LEVEL_BONUSES_TABLE", null, CareerLevelBonusesActivity.class},
            {"tables/open?id=77", "ACTION_OPEN_ACTIVE_TABLE", null, GammonActiveTablesActivity.class},
            {"cashier/doublebonuscard", null, null, null},
            {"nowhere", null, null, null},
        };
        for (Object[] c : links) {
            Activity handler = open(new Intent(app.getPackageName() + ".ACTION_HANDLE_DEEP_LINKING_URL")
                    .setData(Uri.parse("game://" + c[0])));
            assertTrue(handler instanceof HandleDeepLinkingActivity);
            // The handler finishes after it dispatches, so once it is finishing, whatever it
            // started is already queued.
            waitFor(handler::isFinishing);
            if (c[1] == null) {
                // nothing but the app's own dialogs (the welcome dialog, no action)
                for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
                    assertNull((String) c[0], i.getAction());
                }
                continue;
            }
            Intent started = next("." + c[1]);
            if (c[2] != null) {
                // The extra column is split at '=' into a key and an expected value:
                // "tournamentId=42" gives key tournamentId and value "42". String.valueOf lets a
                // numeric extra compare as text.
                String[] extra = ((String) c[2]).split("=");
                assertEquals((String) c[0], extra[1], String.valueOf(started.getExtras().get(extra[0])));
            }
            Class<?> screen = (Class<?>) c[3];
            // resolveActivity returns null when the manifest declares no screen for the action,
            // which matches a null in the fourth column.
            assertEquals((String) c[0], screen == null ? null : screen.getName(), started.resolveActivity(app.getPackageManager()) == null
                    ? null : started.resolveActivity(app.getPackageManager()).getClassName());
        }

        // share and invite: the dialog's button opens the share sheet with the link's referrer and the user; closing it ends the link
        for (String kind : new String[] {"share", "invite"}) {
            // The dialog seen before the link is kept so that the wait can tell when a new one has
            // appeared.
            Dialog before = ShadowDialog.getLatestDialog();
            Activity handler = open(new Intent(app.getPackageName() + ".ACTION_HANDLE_DEEP_LINKING_URL")
                    .setData(Uri.parse("game://" + kind)));
            waitFor(() -> ShadowDialog.getLatestDialog() != before);
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // The chooser wraps the real send intent in EXTRA_INTENT, so the referrer is read from
            // the inner intent.
            Intent send = next(Intent.ACTION_CHOOSER).getParcelableExtra(Intent.EXTRA_INTENT);
            // The referrer query is URL-encoded, with %3D for '=' and %26 for '&'. For "share" the
            // text must end in referrer=utm_source%3Dshare%26utm_medium%3Ddeep_linking%26uid%3D
            // followed by the user's id.
            assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("&referrer=utm_source%3D" + kind
                    + "%26utm_medium%3Ddeep_linking%26uid%3D" + app.getClientState().userId));
            dialog.dismiss();
            // Dismissing the dialog is what lets the handler finish, so the wait proves that
            // closing it ends the link.
            waitFor(handler::isFinishing);
        }
    }

    @Test
    public void whileTheAppIsHiddenItsNotificationsTellWhatHappened() throws Exception {
        GammonLobbyActivity lobby = openLobby();
        GameTableController games = service.get().getGameService();
        waitFor(() -> games.authorized);
        // a quick game; the server's first roll waits long enough for the player to leave the app
        server.game.stepDelay = 1500;
        lobby.onPlayNowPressed(null);
        Intent choice = next("ACTION_SHOW_SIMPLE_GAME_PARAMETERS");
        Activity parameters = open(choice);
        parameters.findViewById(R.id.btn_play).performClick();
        // Robolectric does not route results between activities, so the parameters screen's result
        // is handed to the lobby by hand.
        shadowOf(lobby).receiveResult(choice, shadowOf(parameters).getResultCode(), shadowOf(parameters).getResultIntent());
        open(next("ACTION_SHOW_SIMPLE_GAME_REGISTRATION_PROGRESS"));
        // The table screen is built and then paused and stopped, so the app goes to the background
        // before the server's delayed first roll arrives.
        Robolectric.buildActivity(GammonActiveTablesActivity.class, next("ACTION_OPEN_ACTIVE_TABLE")).setup().pause().stop();
        waitFor(() -> !app.isAppInForeground());

        // the player's turn: tapping it opens the table
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        // The turn notice is posted under id 0 only once the app reports that it is out of the
        // foreground.
        waitFor(() -> shadowOf(manager).getNotification(0) != null);
        Notification turn = shadowOf(manager).getNotification(0);
        assertEquals("default_channel", turn.getChannelId());
        assertEquals(app.getString(R.string.notification_text_pending_action_on_table), turn.extras.getString(Notification.EXTRA_TEXT));
        // Tapping the turn notice must resolve to the table screen.
        assertEquals(GammonActiveTablesActivity.class.getName(), shadowOf(turn.contentIntent).getSavedIntent()
                .resolveActivity(app.getPackageManager()).getClassName());

        // the server goes down for maintenance and the link drops: logging in again, the app hears it is unavailable
        server.auth.unavailableMessage = "Back in an hour";
        // Dropping the links forces a reconnect, and the login that follows receives the
        // unavailable message set just before.
        server.dropLinks();
        // The unavailable notice reuses id 0, so the test waits for that notification's text to
        // change rather than for a new id.
        waitFor(() -> app.getString(R.string.notification_text_server_unavailable)
                .equals(shadowOf(manager).getNotification(0).extras.getString(Notification.EXTRA_TEXT)));
        Intent kick = shadowOf(shadowOf(manager).getNotification(0).contentIntent).getSavedIntent();
        assertEquals(KickActivity.class.getName(), kick.resolveActivity(app.getPackageManager()).getClassName());
        // The server's message travels to the kick screen as the kickCauseMessage extra.
        assertEquals("Back in an hour", kick.getStringExtra("kickCauseMessage"));

        // a dialog a service queues (an invitation, say): its notification's tap takes it down and uncovers the app
        lobby.appService.showDialog(WelcomeDialog.class.getName(), null, "Invitation", "Friend invites you", 1, Long.MAX_VALUE);
        waitFor(() -> shadowOf(manager).getNotification(1) != null);
        Notification dialog = shadowOf(manager).getNotification(1);
        assertEquals("Friend invites you", dialog.extras.getString(Notification.EXTRA_TEXT));
        Activity tap = open(shadowOf(dialog.contentIntent).getSavedIntent());
        assertTrue(tap instanceof AppNotificationActivity);
        waitFor(tap::isFinishing);
        // Handling the tap removes notification 1, so a lookup afterwards finds nothing.
        assertNull(shadowOf(manager).getNotification(1));
    }

    @Test
    public void shortcutReturnsTheLauncherIntent() throws Exception {
        Intent request = new Intent(Intent.ACTION_CREATE_SHORTCUT);
        // ACTION_CREATE_SHORTCUT resolves to the shortcut activity, which sets its result as soon
        // as it is built.
        Activity shortcut = open(request);
        assertTrue(shortcut instanceof ShortCutActivity);
        Intent result = shadowOf(shortcut).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(shortcut).getResultCode());
        // The returned shortcut intent must point at the launch screen, under the app's name.
        Intent launcher = result.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT);
        assertEquals(LaunchActivity.class.getName(), launcher.getComponent().getClassName());
        assertEquals(app.getString(R.string.app_name), result.getStringExtra(Intent.EXTRA_SHORTCUT_NAME));
    }
}
