/*
 * Registers the user in a career tournament round when the app service first binds, passing this
 * activity as the result listener. Results may arrive on another thread, so each outcome is moved
 * to the UI thread. A success stores the tournament id and subscribes a handler made by the
 * subclass, while a refusal hands the server's message on. On every later binding only that
 * handler is subscribed again, and on disconnect it is unsubscribed. Back before the tournament
 * starts cancels the registration and closes the screen.
 */
package com.renlano.client.android.app.activities;

import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.TextView;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.usercareer.ICareerTournamentData;

import unnamed.AppService3;
import unnamed.CompositeTournamentRoundRegistrationResultListener;
import unnamed.ITournamentService;
import unnamed.PlayerAvatarAdapter;
import unnamed.RegistrationActivityCallback;
import unnamed.RegistrationProgressHandler;
import unnamed.RoundsNotifier;
import unnamed.ViewUtils;

/**
 * Registers the user in a round of a career tournament ("ctData", round "ctRound") and waits for
 * the tournament to fill: each member who comes takes a free place. When the tournament starts
 * the subclass takes over; a refused registration shows the server's reason and closes.
 */
public abstract class TournamentRegistrationProgressActivity extends BaseAppServiceActivity
        implements CompositeTournamentRoundRegistrationResultListener {

    /** the tournament the user is registered in; 0 until the server says so */
    public long id;
    public ICareerTournamentData careerTournamentData;
    public int round;
    /** the registration goes out once per screen, on the first binding */
    public boolean registrationRequested;
    public boolean registrationCompleted;
    public PlayerAvatarAdapter avatarAdapter;
    public RegistrationProgressHandler progressHandler;
    public ITournamentService tournamentService;

    /** The handler that follows the tournament once the user is registered in it. */
    public abstract RegistrationProgressHandler createProgressHandler(long tournamentId, PlayerAvatarAdapter avatarAdapter);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The wait for the tournament to fill can be long, so the display stays on meanwhile.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.tournament_registration_progress);
        careerTournamentData = getIntent().getParcelableExtra("ctData");
        // A missing round extra gives round 0.
        round = getIntent().getIntExtra("ctRound", 0);
        // Places: MemberInfoMessage items, a userId of 0 for a free one.
        avatarAdapter = new PlayerAvatarAdapter(this, R.layout.tournament_registration_member, 2);
        ((GridView) findViewById(R.id.membersGrid)).setAdapter(avatarAdapter);
        // The adapter exists before this check, so onServiceDisconnected can still reach it on a
        // screen closed here.
        if (careerTournamentData == null) {
            finish();
            return;
        }
        ViewUtils.setTextSafe((TextView) findViewById(R.id.tournamentName),
                getString(R.string.career_tournament_info_title, careerTournamentData.getTournament().name));
    }

    @Override
    public void onAppServiceConnected(AppService3 appService) {
        super.onAppServiceConnected(appService);
        try {
            // The avatars get their image service even when the tournament service is missing.
            avatarAdapter.setImageService(appService.getImageService());
            tournamentService = appService.getTournamentService();
            if (tournamentService == null) {
                return;
            }
            // Set before the call, so no later binding sends the registration again, whatever this
            // call's outcome.
            if (!registrationRequested) {
                registrationRequested = true;
                // The round is named by the career tournament's id; the table and seat are the
                // server's to choose.
                tournamentService.submitTournamentResult(round, 0, 0, careerTournamentData.getTournament().id, this);
            } else if (progressHandler != null) {
                // A rebinding after registration renews the subscription that
                // onServiceDisconnected dropped.
                tournamentService.subscribeForTournamentEvents(progressHandler);
            }
        } catch (RemoteException e) {
        }
    }

    @Override
    public void onServiceDisconnected() {
        try {
            // Before a registration result there is no handler, and nothing was subscribed.
            if (tournamentService != null && progressHandler != null) {
                tournamentService.unsubscribeForTournamentEvents(progressHandler);
            }
        } catch (RemoteException e) {
        }
        tournamentService = null;
        avatarAdapter.setImageService(null);
        super.onServiceDisconnected();
    }

    @Override
    public final void onRequestSent() {
    }

    @Override
    public final void onRegistrationResult(boolean registered, long tournamentId, String message) {
        // Both outcomes are handled on the UI thread, where the fields and views are used.
        if (registered) {
            runOnUiThread(() -> onRegistered(tournamentId));
        } else {
            runOnUiThread(new RoundsNotifier(0, new RegistrationActivityCallback(this), message));
        }
    }

    /** A newer registration took this one's place. */
    @Override
    public final void onCancelled() {
        runOnUiThread(this::finish);
    }

    @Override
    public final void onUnsubscribed() {
    }

    /** Called in this process only: there is no binder. */
    @Override
    public final IBinder asBinder() {
        return null;
    }

    public final void onRegistered(long tournamentId) {
        // Set first, because from here on onBackPressed cancels this tournament, since it checks
        // id > 0.
        id = tournamentId;
        progressHandler = createProgressHandler(tournamentId, avatarAdapter);
        try {
            // With no service bound right now, the handler is subscribed on the next binding by
            // the else-if branch of onAppServiceConnected.
            if (tournamentService != null) {
                tournamentService.subscribeForTournamentEvents(progressHandler);
            }
        } catch (RemoteException e) {
        }
    }

    /** The tournament started: the user can no longer leave it from here. */
    public void onRegistrationCompleted(long tournamentId) {
        registrationCompleted = true;
    }

    /** Leaving before the start takes the user out of the tournament. */
    @Override
    public void onBackPressed() {
        // After the start, back neither cancels the registration nor closes the screen.
        if (registrationCompleted) {
            return;
        }
        try {
            // An id of 0 means no registration was confirmed, so there is nothing to cancel and
            // back only closes the screen.
            if (tournamentService != null && id > 0) {
                tournamentService.cancelRegistration(id, 0L);
            }
        } catch (RemoteException e) {
        }
        // Closes whether or not the cancel call went through.
        finish();
    }
}
