/*
 * Entry activity that either tears the app down or starts a launch. A quit action not launched
 * from history stops the service, clears the application's in-memory state, content observer,
 * counters and media players, then finishes. Otherwise, an instance that is not the task root
 * finishes if a launch already ran, or restarts itself in a fresh task when brought to the front.
 * A launching instance marks the app initialized and runs a DeferredTask. On Android 13 and later,
 * it first asks for notification permission when that permission is not granted.
 */
package com.renlano.client.android.app.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.BaseApplication;

import unnamed.AppContentObserver;
import unnamed.ContentObserverManager;
import unnamed.DeferredTask;
import unnamed.SoundManager;
import unnamed.UiUtils;

public class LaunchActivity extends BaseActivity {

    public static final int STATE_IDLE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        UiUtils.logIntent(getIntent());
        boolean isRootTask = isTaskRoot();
        boolean launchedFromHistory = (getIntent().getFlags() & Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) != 0;
        String action = getIntent().getAction();
        // A quit intent replayed from recents is ignored, so reopening the app from history does
        // not quit it again.
        if (!launchedFromHistory && (action != null) && action.endsWith("ACTION_QUIT_APP")) {
            // stop service
            getApplicationContext().stopService(AppService.getServiceIntent(getApplicationContext()));

            // clear in-memory application data
            app.prefs.unregisterOnSharedPreferenceChangeListener(app);
            app.isReconnectPaused = true;
            app.clientState = null;
            app.initialized = false;
            ContentObserverManager observerManager = app.contentObserverManager;
            // The observer is unregistered only if one is registered, then nulled so it is never
            // unregistered twice.
            if ((AppContentObserver) observerManager.observer != null) {
                ((BaseApplication) observerManager.application).getContentResolver()
                        .unregisterContentObserver((AppContentObserver) observerManager.observer);
                observerManager.observer = null;
            }
            app.counters.clear();
            SoundManager.releasePlayer(app.musicPlayer);
            app.musicPlayer = null;
            // This loop ends only as releasePlayer takes entries out of activePlayers.
            while (!SoundManager.activePlayers.isEmpty()) {
                SoundManager.releasePlayer((MediaPlayer) SoundManager.activePlayers.get(0));
            }
            SoundManager.trackPlayers = false;

            finish();
            return;
        }
        if (!isRootTask) {
            // initialized is set below once a launch has run. A later copy that is not the task
            // root just finishes.
            if (app.initialized) {
                finish();
                return;
            } else {
                // The copy is restarted with NEW_TASK | CLEAR_TASK, so it begins a clean task.
                // This instance returns without finishing.
                if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
                    Intent newIntent = new Intent(getIntent());
                    newIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(newIntent);
                    return;
                }
            }
        }
        // Set before the launch task runs, so any later instance that is not the task root
        // finishes at once.
        app.initialized = true;
        DeferredTask task = new DeferredTask(this, launchedFromHistory, action, 1);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The launcher is registered in onCreate, before the activity starts, which
            // registerForActivityResult requires. The task runs whether permission is granted or
            // denied.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                // request permission before launching app
                ActivityResultLauncher<String> notPermissionRequest = registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
                    // isGranted not important here
                    runOnUiThread(task);
                });
                notPermissionRequest.launch(Manifest.permission.POST_NOTIFICATIONS);
                return;
            }
        }
        runOnUiThread(task);
    }


    /**
     * A new intent does not restart the launch flow.
     */
    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }
}
