/*
 * Checks AppService's dialog queue with a new guest. The welcome dialog shows in
 * PendingDialogActivity and is closed, and the flag that asks for it is then saved as false.
 * Logging in again for the same guest queues no second welcome dialog. A dialog queued afterwards
 * through showDialog opens in a new PendingDialogActivity and shows.
 */
package com.renlano.client.android.app;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.renlano.client.android.app.activities.GammonLobbyActivity;
import com.renlano.client.android.app.activities.GammonLoginProgressActivity;
import com.renlano.client.android.app.activities.PendingDialogActivity;
import com.renlano.client.android.app.fragments.GammonWelcomeDialog;
import com.renlano.client.android.app.fragments.WelcomeDialog;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * AppService's dialog queue: a new account's welcome dialog shows through PendingDialogActivity, and once it
 * is closed the next queued dialog shows.
 */
public class PendingDialogTest extends JobTest {

    @Test
    public void welcomeDialogShowsAndTheNextQueuedDialogFollowsIt() throws Exception {
        GammonLobbyActivity lobby = openLobby();

        // next skips other screens until the first PendingDialogActivity the app starts.
        ActivityController<PendingDialogActivity> welcome = Robolectric.buildActivity(PendingDialogActivity.class,
                next(PendingDialogActivity.class.getName())).setup();
        assertTrue(welcome.get().dialogFragment instanceof GammonWelcomeDialog);
        welcome.get().dialogFragment.dismiss();
        // The activity is torn down fully so the queue is free for the next dialog.
        waitFor(welcome.get()::isFinishing);
        welcome.pause().stop().destroy();
        // The default true makes the assertion fail if the key was never written.
        assertFalse(app.prefs.getBoolean("isNeedShowWelcomeDialog", true));

        // the login screen runs again for the same guest (its session stands) and opens the lobby with isAppLoad: no welcome dialog is queued once more
        GammonLoginProgressActivity again = Robolectric.buildActivity(GammonLoginProgressActivity.class,
                new Intent(app.getPackageName() + ".ACTION_LOGIN")).setup().get();
        waitFor(again::isFinishing);
        // The lobby gets a copy of the started intent, which carries isAppLoad.
        Robolectric.buildActivity(GammonLobbyActivity.class, new Intent(next("ACTION_SHOW_LOBBY"))).setup();
        // One second of looper time lets any dialog the lobby would queue be started before the
        // check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Drains every started intent; none may target PendingDialogActivity.
        for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
            assertFalse(i.toString(), i.getComponent() != null
                    && i.getComponent().getClassName().equals(PendingDialogActivity.class.getName()));
        }

        // The dialog is queued straight through the lobby's service.
        lobby.appService.showDialog(WelcomeDialog.class.getName(), null, "", "", 1, Long.MAX_VALUE);
        PendingDialogActivity second = Robolectric.buildActivity(PendingDialogActivity.class,
                next(PendingDialogActivity.class.getName())).setup().get();
        // The queued dialog opens in a new PendingDialogActivity and is showing.
        assertTrue(second.dialogFragment.getDialog().isShowing());
    }
}
