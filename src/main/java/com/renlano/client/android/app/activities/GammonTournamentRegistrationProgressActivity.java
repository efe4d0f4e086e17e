/*
 * Gammon registration progress screen: it supplies a TournamentRegistrationTask as its progress
 * handler. When registration completes, it runs the base handling, stores the tournament id and
 * posts an ActionRunnable2 to the UI thread.
 */
package com.renlano.client.android.app.activities;

import unnamed.ActionRunnable2;
import unnamed.ConfigResolver;
import unnamed.PlayerAvatarAdapter;
import unnamed.RegistrationProgressHandler;
import unnamed.TournamentRegistrationTask;

public class GammonTournamentRegistrationProgressActivity extends TournamentRegistrationProgressActivity {
    public long tournamentId;
    public boolean registrationClosed;
    public ConfigResolver progressListener;

    @Override
    public final RegistrationProgressHandler createProgressHandler(long tournamentId, PlayerAvatarAdapter avatarAdapter) {
        return new TournamentRegistrationTask(this, tournamentId, avatarAdapter);
    }

    @Override
    public final void onRegistrationCompleted(long tournamentId) {
        super.onRegistrationCompleted(tournamentId);
        // The id is stored before the runnable is posted, so it is already set whenever that
        // runnable runs.
        this.tournamentId = tournamentId;
        runOnUiThread(
                new ActionRunnable2(this, 1));
    }
}
