/*
 * One Robolectric test checks that the application's registry resolves a sound resource, and that
 * the launcher activity, once set up and the main looper drained, starts the login intent.
 */
package com.renlano.client.android.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;

import com.renlano.client.android.app.activities.LaunchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app starts from its launcher: the application builds its registry, the launcher asks for login. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherStartsLogin() {
        GammonApplication app = (GammonApplication) RuntimeEnvironment.getApplication();
        // The id getResourceId returns for type "snd", name "push_message" is pinned to a fixed
        // value, so a change in resource numbering fails here.
        assertEquals(2131886117, app.getServiceManager().getResourceId("snd", "push_message"));
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(LaunchActivity.class.getName(), launch.getComponent().getClassName());
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class, launch).setup().get();
        // Work the launcher posted to the main looper runs here, before its next started activity
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getPackageName() + ".ACTION_LOGIN", shadowOf(activity).getNextStartedActivity().getAction());
    }
}
