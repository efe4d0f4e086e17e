/*
 * Robolectric plays Android to walk the app's screens. Start.run first checks that the application
 * class loads, then runs AppHost's own test through JUnitCore so the Robolectric runner boots, and
 * prints each failure's trace. AppHost.run starts the game server, then follows a chain of screens
 * from the launch intent: it resolves each intent to a component, builds and sets up that
 * activity, lets HostSupport create and bind the app service and deliver its start requests, waits
 * for the next started intent and prints the screen's texts. The chain ends at MAX_SCREENS, a
 * timeout, or an intent nothing handles; the last screen is drawn to a PNG and the server and
 * service are stopped.
 */
package com.renlano.client.android.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowApplication;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The start command's host: Robolectric plays Android. It starts the stand-in game server, launches the
 * manifest's launcher activity and follows each screen the app opens, printing the activity and the
 * texts it shows, and writes a PNG of the last screen to target/last-screen.png. It only does what
 * Android would (start activities and services the app asks for); it creates nothing the app should.
 * Run: mvn -B -q test -Dtest='AppHost$Start'
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
public class AppHost {

    /** Robolectric can only boot with the manifest's application class, so first see that it is built. */
    public static class Start {
        @Test
        public void run() throws Exception {
            try {
                // If the application class cannot be loaded, the message is printed and the method
                // returns, so no assertion runs and the test passes.
                Class.forName("com.renlano.client.android.app.GammonApplication");
            } catch (ClassNotFoundException e) {
                System.out.println("[host] the chain stops before the launcher: the manifest's application"
                        + " GammonApplication is not in the build yet (build/out-of-build.txt)");
                return;
            }
            // Running AppHost in a nested JUnit run lets the Robolectric runner boot the
            // manifest's application class.
            org.junit.runner.Result result = org.junit.runner.JUnitCore.runClasses(AppHost.class);
            for (org.junit.runner.notification.Failure failure : result.getFailures()) {
                System.out.println("[host] " + failure.getTrace());
            }
            // The outer test fails whenever any inner test failed, after their traces were
            // printed.
            org.junit.Assert.assertTrue(result.wasSuccessful());
        }
    }


    /** How long to wait for the app's next screen (the login runs on background threads). */
    static final long SCREEN_WAIT_MS = 20000;
    /**
     * Read from the system property host.screens, 12 when it is not set.
     */
    static final int MAX_SCREENS = Integer.getInteger("host.screens", 12);

    @Test
    public void run() throws Exception {
        // The server is started before the launcher so the app's login has something to connect
        // to.
        HostSupport.startServer();
        Application app = org.robolectric.RuntimeEnvironment.getApplication();
        ShadowApplication shadowApp = shadowOf(app);
        shadowApp.grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
        // A null launch intent means the loop below never runs and no PNG is written.
        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity last = null;
        for (int screen = 0; screen < MAX_SCREENS && next != null; screen++) {
            // An unresolved intent and an unloadable class both end the chain without failing.
            ComponentName component = resolve(app, next);
            if (component == null) {
                System.out.println("[host] the chain stops: no screen handles " + next.getAction());
                break;
            }
            Class<? extends Activity> cls;
            try {
                cls = Class.forName(component.getClassName()).asSubclass(Activity.class);
            } catch (ClassNotFoundException e) {
                System.out.println("[host] the chain stops: " + component.getClassName()
                        + " is not in the build yet (build/out-of-build.txt)");
                break;
            }
            // setup() drives the activity through create, start and resume.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, next).setup();
            last = controller.get();
            // Called after setup so binds and starts made while the activity started are served.
            HostSupport.serviceStarted(app);
            next = waitForNextScreen(app, last);
            // Printed after the wait so texts the screen filled in meanwhile are included.
            print(last);
        }
        if (last != null) {
            writePng(last, "target/last-screen.png");
        }
        HostSupport.stopServer();
    }

    static ComponentName resolve(Application app, Intent intent) {
        if (intent.getComponent() != null) {
            // An explicit component wins; only implicit intents go through the package manager.
            return intent.getComponent();
        }
        ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
        // Null when no activity resolves, which ends the chain in run().
        return info == null ? null : new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
    }

    static Intent waitForNextScreen(Application app, Activity current) throws InterruptedException {
        long end = System.currentTimeMillis() + SCREEN_WAIT_MS;
        // Polls about every 50 ms until the 20 s limit, roughly 400 rounds, and returns null if
        // nothing starts.
        while (System.currentTimeMillis() < end) {
            // In paused looper mode posted work only runs when the main looper is idled, so each
            // poll does it first.
            shadowOf(Looper.getMainLooper()).idle();
            // Services started during the wait get their onStartCommand before the next screen is
            // looked for.
            HostSupport.serviceStarted(app);
            Intent next = shadowOf(current).getNextStartedActivity();
            if (next == null) {
                // Activities started from the application context show up on the application's
                // shadow, not the activity's.
                next = shadowOf(app).getNextStartedActivity();
            }
            if (next != null) {
                return next;
            }
            Thread.sleep(50);
        }
        return null;
    }

    static void print(Activity activity) {
        List<String> texts = new ArrayList<>();
        collectTexts(activity.getWindow().getDecorView(), texts);
        System.out.println("[host] screen " + activity.getClass().getName() + " shows " + texts);
    }

    static void collectTexts(View view, List<String> texts) {
        // GONE and INVISIBLE views are skipped with all their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out; texts are collected depth-first, in view order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }

    static void writePng(Activity activity, String path) throws Exception {
        View root = activity.getWindow().getDecorView();
        // A root that was never laid out has width or height 0, so 800 by 480 is used instead.
        int width = root.getWidth() > 0 ? root.getWidth() : 800;
        int height = root.getHeight() > 0 ? root.getHeight() : 480;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The file stream is closed by try-with-resources even if compressing fails.
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[host] last screen written to " + path);
    }
}
