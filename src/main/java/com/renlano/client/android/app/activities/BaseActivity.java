/*
 * Shared base for the app's screens. It tracks lifecycle flags and sends the user to
 * LaunchActivity while the application is not yet initialized. On resume it records itself as the
 * application's current activity, cancels the delayed message that onPause posts, and runs queued
 * actions on the UI thread while the app is in the foreground. In immersive mode, resume, focus
 * gain and some key presses each schedule a delayed hide of the system UI. Results of Google
 * sign-in requests are handled here, and every activity result is also passed to the fragment
 * tagged ACCOUNT_LINKING_FRAGMENT when it exists.
 */
package com.renlano.client.android.app.activities;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.PixelFormat;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes;
import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.base.R;

import java.util.concurrent.ConcurrentLinkedQueue;

import unnamed.GoogleAccountHelper;
import unnamed.LogUtils;
import unnamed.SystemUiVisibilityListener;
import unnamed.UiActionRunnable;
import unnamed.UiUtils;

public class BaseActivity extends AppCompatActivity implements View.OnClickListener {

    public static final int DEFAULT_FLAGS;
    /**
     * Actions that wait for the app to be in the foreground. onResume polls them in FIFO order,
     * and the concurrent queue lets them be added from other threads while the UI thread drains
     * it.
     */
    public final ConcurrentLinkedQueue pendingActions = new ConcurrentLinkedQueue<>();
    /**
     * Bound to the looper of the thread that builds the activity, which is the main thread.
     * scheduleUiHide posts hideUiRunnable through it.
     */
    public final Handler handler = new Handler();
    /**
     * Posted by scheduleUiHide 2000 ms after each trigger. It is built with this activity and a
     * fixed action argument.
     */
    public final UiActionRunnable hideUiRunnable = new UiActionRunnable(this, 8);
    public SharedPreferences prefs;
    /** Counter passed between chained activities in the "counter" extra. */
    public int launchCounter;
    /** Flag indicating that activity paused. */
    public boolean paused;
    /**
     * Assigned before super.onCreate, so every later lifecycle method and subclass can use it. The
     * cast requires the application class to be a BaseApplication.
     */
    public BaseApplication app;

    /** Flag indicating if activity have been started and not yet stopped */
    public boolean started;

    /** Flag indicating if activity have been create and not yet destroyed */
    public volatile boolean created;

    static {
        DEFAULT_FLAGS = 0;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        app = (BaseApplication)getApplication();
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        super.onCreate(savedInstanceState);
        // started is already set during creation, and onStart repeats the check. The flag
        // therefore stays true until onStop or onSaveInstanceState clears it.
        if (!started) {
            started = true;
        }
        // This is set before the redirect check, so an instance that is about to finish itself
        // also reports created until onDestroy.
        created = true;
        // If a subclass is opened while app.initialized is false, it starts LaunchActivity in a
        // new task that clears the old one. It then finishes and returns before reading extras or
        // enabling edge-to-edge. LaunchActivity itself is exempt, so it does not redirect to
        // itself.
        if (!app.initialized && !getClass().equals(LaunchActivity.class)) {
            Intent intent = new Intent(this, LaunchActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
            return;
        }
        // Without extras, launchCounter stays 0, and Bundle.getInt also yields 0 when the
        // "counter" key is missing.
        if (getIntent().getExtras() != null) {
            launchCounter = getIntent().getExtras().getInt("counter");
        }
        WindowCompat.enableEdgeToEdge(getWindow());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared only after the superclass teardown has run.
        created = false;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!started) {
            started = true;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (started) {
            started = false;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Clearing started here makes isActive false once state is saved, even before onStop.
        // onStart or onResume sets it again.
        if (started) {
            started = false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The application points at whichever activity is in the resumed state. onPause resets
        // this to null.
        app.currentActivity = this;
        if (!started) {
            started = true;
        }
        scheduleUiHide();

        paused = false;
        // cancel the pending background notice posted by onPause()
        Handler appHandler = app.mainThreadHandler;
        if (appHandler != null) {
            // Removes the message 1 that onPause posted within the last 100 ms. When switching
            // between two screens, the second screen's resume cancels the first screen's pause
            // notice, and the app is marked foreground again.
            appHandler.removeMessages(1);
            app.setAppInForeground(true);
        }
        // The hardware volume keys adjust the music stream while this screen is shown.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // The foreground state is checked before each poll, so the remaining actions stay queued
        // once isAppInForeground turns false. Because onResume runs on the UI thread,
        // runOnUiThread executes each action at once, in queue order.
        while (app.isAppInForeground()) {
            Runnable pendingAction = (Runnable)pendingActions.poll();
            if (pendingAction == null) {
                break;
            }
            runOnUiThread(pendingAction);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        app.currentActivity = null;
        paused = true;
        // delayed background notice, cancelled by onResume()
        Handler appHandler = app.mainThreadHandler;
        // The notice is only posted if no message 1 is already pending, so pausing twice quickly
        // still yields a single notice. That notice is delivered 100 ms later unless an onResume
        // cancels it first.
        if (appHandler != null && !appHandler.hasMessages(1)) {
            appHandler.sendEmptyMessageDelayed(1, 100L);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        getWindow().setFormat(PixelFormat.RGBA_8888);

        // set the window background if the theme asks for it
        TypedArray ta = getTheme().obtainStyledAttributes(new int[]{
            R.attr.useWindowBackgroundFactory
        });
        try {
            // The theme attribute defaults to false. The background is replaced only when it is
            // true and app.soundSettings is non-null, and the finally block recycles the
            // TypedArray even if loading the drawable throws.
            boolean useWindowBackgroundFactory = ta.getBoolean(0, false);
            if (useWindowBackgroundFactory && (app.soundSettings != null)) {
                getWindow().setBackgroundDrawable(getResources().getDrawable(2131232531));
            }
        } finally {
            ta.recycle();
        }

        // In immersive mode this listens for system UI visibility changes, makes the status and
        // navigation bars translucent, and applies immersive flags to the decor view.
        if (UiUtils.isImmersiveModeEnabled(this)) {
            View decorView = getWindow().getDecorView();
            decorView.setOnSystemUiVisibilityChangeListener(new SystemUiVisibilityListener(this));
            Window window = getWindow();
            if (UiUtils.isImmersiveModeEnabled(window.getContext())) {
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                        | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            }
            UiUtils.applyImmersiveMode(getWindow().getDecorView());
        }
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Regaining focus, for example after a dialog closes, restarts the delayed hide of the
        // system UI.
        if (hasFocus) {
            scheduleUiHide();
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
        case KeyEvent.KEYCODE_BACK:
        case KeyEvent.KEYCODE_VOLUME_DOWN:
        case KeyEvent.KEYCODE_VOLUME_UP:
            // These keys only schedule the hide. The event still reaches super.onKeyDown, so
            // default back and volume handling goes on.
            scheduleUiHide();
            break;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Default click handler; subclasses override it.
     * @param v View
     */
    @Override
    public void onClick(View v) {
    }

    /**
     * Returns null when the id is absent. Otherwise the view's clicks go to this activity's
     * onClick, which subclasses override.
     */
    public final View findClickableView(int id) {
        View view = findViewById(id);
        if (view != null) {
            view.setOnClickListener(this);
        }
        return view;
    }

    /**
     * Opens another instance of the same class with the counter raised by one. For example,
     * launchCounter 2 gives the new instance 3, which it reads in onCreate.
     */
    public void nextActivity(View view) {
        Intent intent = new Intent(this, getClass());
        intent.putExtra("counter", launchCounter + 1);
        startActivity(intent);
    }

    public void onBackButtonPressed(View view) {
        finish();
    }

    public final boolean isActive() {
        // False after onStop or onSaveInstanceState until the next onStart or onResume, and false
        // for good once finish() has been called.
        return started && !isFinishing();
    }

    public final String getSimpleClassName() {
        return getClass().getSimpleName();
    }

    public final long getCurrentUserId() {
        return app.getClientState().userId;
    }

    public final void postToApp(Runnable action) {
        app.runInBackground(action);
    }

    /**
     * Each call posts another delayed run without removing earlier ones. Three triggers within 2 s
     * therefore run hideUiRunnable three times.
     */
    public final void scheduleUiHide() {
        if (UiUtils.isImmersiveModeEnabled(this)) {
            handler.postDelayed(hideUiRunnable, 2000L);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // For either of these two request codes, the interactive sign-in is first marked as no
        // longer pending.
        if (requestCode == 1333220 || requestCode == 1001) {
            GoogleAccountHelper helper = app.componentHolder;
            // Got an activity result means the interactive sign-in is no longer pending/valid
            helper.interactiveSignInPending = false;

            if (requestCode == 1333220) {
                // On failure the helper is marked signed out. The status falls back to
                // SIGN_IN_FAILED when no result could be parsed, it is logged, and an error dialog
                // is shown unless the user cancelled.
                GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
                if (result != null && result.isSuccess()) {
                    helper.handleSignInResult(result.getSignInAccount());
                } else {
                    helper.setSignedIn(false);
                    int status = GoogleSignInStatusCodes.SIGN_IN_FAILED;
                    if (result != null) {
                        status = result.getStatus().getStatusCode();
                    }
                    LogUtils.logStatusCode(status, "onSignInActivityResult: ", "oo1");
                    if (status != GoogleSignInStatusCodes.SIGN_IN_CANCELLED) {
                        GoogleAccountHelper.showErrorDialog(this, status);
                    }
                }
            } else if (requestCode == 1001) {
                // For this request, any result other than RESULT_OK marks the helper signed out.
                // RESULT_OK changes nothing here.
                if (resultCode != Activity.RESULT_OK) {
                    helper.setSignedIn(false);
                }
            }
        }
        // Every result, including the sign-in codes above, is passed to the account-linking
        // fragment before the superclass handles it.
        Fragment fragment = getFragmentManager().findFragmentByTag("ACCOUNT_LINKING_FRAGMENT");
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
