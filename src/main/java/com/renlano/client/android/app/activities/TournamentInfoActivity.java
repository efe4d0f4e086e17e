package com.renlano.client.android.app.activities;

import android.os.AsyncTask;
import android.os.Bundle;

import unnamed.AppService3;
import unnamed.ConfigResolver;
import unnamed.TournamentRunnable;

/**
 * Opens a tournament by its id ("tournamentId", from a deep link or a notification): once the
 * service is bound it asks the game service for the tournament's table and goes there. Screens
 * that show a tournament's own page extend it.
 */
public class TournamentInfoActivity extends BaseAppServiceActivity {
    /** request code of the screens this one starts for a result */
    public static final int REQUEST_CODE = 1;

    /** 0 when the screen was opened for a career tournament rather than a tournament id */
    public long tournamentId;
    /** the pending "open the tournament's table" request; replaced by each new one */
    public ConfigResolver tournamentResolver;
    /** Loads the rounds of the round type last asked for; a finished one is replaced. */
    public AsyncTask loadTask;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tournamentId = getIntent().getLongExtra("tournamentId", 0L);
    }

    @Override
    public void onAppServiceConnected(AppService3 appService) {
        super.onAppServiceConnected(appService);
        if (tournamentId > 0) {
            runOnUiThread(new TournamentRunnable(this, tournamentId, 3));
        }
    }
}
