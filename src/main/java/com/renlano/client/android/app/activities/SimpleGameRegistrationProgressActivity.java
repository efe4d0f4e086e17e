/*
 * Shows progress while the player registers for a simple game with the parameters passed as
 * "simpleGameParams". Once the app service connects, a loader is started; its ProgressLoader gets
 * the service, the game module id, the parameters and a callback. A result other than TRUE
 * finishes the activity. While the screen is open it stays on, its own music track plays in place
 * of the app music, and back is ignored.
 */
package com.renlano.client.android.app.activities;

import android.app.LoaderManager;
import android.content.Loader;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Window;
import android.view.WindowManager;

import com.renlano.client.android.app.base.R;

import java.util.ArrayList;

import unnamed.AppService3;
import unnamed.ProgressLoader;
import unnamed.ProgressLoaderCallback;
import unnamed.SoundManager;

public class SimpleGameRegistrationProgressActivity extends BaseAppServiceActivity
    implements LoaderManager.LoaderCallbacks<Boolean> {
    public MediaPlayer mediaPlayer;
    public static final int LOADER_ID = 0;
    public final ProgressLoaderCallback progressCallback = new ProgressLoaderCallback(this);
    public ArrayList<Parcelable> simpleGameParams;

    @Override
    public final void onAppServiceConnected(AppService3 appService) {
        super.onAppServiceConnected(appService);
        LoaderManager lm = getLoaderManager();
        // initLoader with the fixed LOADER_ID reuses an existing loader with that id, so a
        // repeated connection does not create a second ProgressLoader.
        lm.initLoader(LOADER_ID, null, this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        setContentView(R.layout.simple_game_registration_progress);

        simpleGameParams = getIntent().getExtras().getParcelableArrayList(
                "simpleGameParams");

        mediaPlayer = SoundManager.createMusicPlayer(app,
                "tournament_registration_progress");
        // The app music is paused only when a track player was created, and onDestroy resumes it
        // under the same condition, so the two calls stay paired.
        if (mediaPlayer != null) {
            app.pauseMusicFor(false);
        }
    }

    @Override
    public final Loader<Boolean> onCreateLoader(int id, Bundle args) {
        int moduleId = app.getGameModuleId();
        return new ProgressLoader(this, appService, moduleId,
                simpleGameParams, progressCallback);
    }

    @Override
    public final void onDestroy() {
        if (mediaPlayer != null) {
            app.resumeMusic(false);
        }
        SoundManager.releasePlayer(mediaPlayer);
        mediaPlayer = null;
        super.onDestroy();
    }

    @Override
    public final void onLoadFinished(Loader<Boolean> loader, Boolean result) {
        // Both null and FALSE finish the activity; on TRUE it stays open.
        if (!Boolean.TRUE.equals(result)) {
            finish();
        }
    }

    @Override
    public void onLoaderReset(Loader<Boolean> loader) {
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (mediaPlayer != null) {
            // Playback stops in onPause and starts again in onResume, so the track plays only
            // while the activity is in the foreground.
            mediaPlayer.start();
        }
    }

    /**
     * Empty, so back cannot leave this screen while registration is in progress.
     */
    @Override
    public final void onBackPressed() {
    }
}
