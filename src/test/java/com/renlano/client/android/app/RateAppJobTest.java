package com.renlano.client.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.GridView;

import com.renlano.client.android.app.activities.GammonLobbyActivity;
import com.renlano.client.android.app.activities.PendingDialogActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.app.fragments.RateAppAfterWinDialog;
import com.renlano.client.android.fragments.RateAppDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Issue 9, rating the app: the service's rate dialog shows as the game's emotion picker; fewer than five stars
 * write to support through the stand-in server's profile service.
 */
public class RateAppJobTest extends JobTest {

    @Test
    public void fourStarsSendTheirMessageToTheServer() throws Exception {
        GammonLobbyActivity lobby = openLobby();
        // the new guest's welcome goes first
        ActivityController<PendingDialogActivity> welcome = Robolectric.buildActivity(PendingDialogActivity.class,
                next(PendingDialogActivity.class.getName())).setup();
        welcome.get().dialogFragment.dismiss();
        waitFor(welcome.get()::isFinishing);
        welcome.pause().stop().destroy();
        lobby.appService.showDialog(RateAppDialog.class.getName(), null, "", "", 1, Long.MAX_VALUE);
        PendingDialogActivity host = Robolectric.buildActivity(PendingDialogActivity.class,
                next(PendingDialogActivity.class.getName())).setup().get();
        assertTrue(host.dialogFragment instanceof RateAppAfterWinDialog);
        RateAppAfterWinDialog dialog = (RateAppAfterWinDialog) host.dialogFragment;

        GridView emotions = dialog.emotionsList;
        emotions.performItemClick(emotions.getChildAt(3), 3, 3);
        dialog.emotionText.performClick();
        dialog.commentsInput.setText("The dice hate me");
        dialog.writeMessageScene.getSceneRoot().findViewById(R.id.btn_send).performClick();
        waitFor(() -> !server.profile.reviews.isEmpty());
        assertEquals(guest().userId + ":4:The dice hate me", server.profile.reviews.get(0));
    }
}
