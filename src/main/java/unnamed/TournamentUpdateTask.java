/*
 * Refreshes the member list shown for a tournament and, once the status reaches 5, schedules a
 * follow-up presenter step.
 */
package unnamed;

import android.os.Handler;

import com.renlano.client.android.services.tournaments.ITournamentInfo;

public final class TournamentUpdateTask implements Runnable {
    public final RegistrationProgressHandler presenter;
    public final ITournamentInfo tournamentInfo;

    public TournamentUpdateTask(RegistrationProgressHandler registrationProgressHandler, ITournamentInfo iTournamentInfo) {
        this.presenter = registrationProgressHandler;
        this.tournamentInfo = iTournamentInfo;
    }

    @Override // java.lang.Runnable
    public final void run() {
        RegistrationProgressHandler registrationProgressHandler = this.presenter;
        PlayerAvatarAdapter adapter = (PlayerAvatarAdapter) registrationProgressHandler.adapter;
        adapter.clear();
        ITournamentInfo tournamentInfo = this.tournamentInfo;
        // The adapter is rebuilt from scratch on each run, so repeated runs do not duplicate
        // members.
        adapter.addAll(tournamentInfo.members.values());
        int netPlayersNum = tournamentInfo.message.playersNum;
        // Pads with empty placeholders up to playersNum: 3 members and playersNum 5 add two.
        // Surplus members are kept.
        while (adapter.items.size() < netPlayersNum) {
            adapter.add(new MemberInfoMessage());
        }
        if (tournamentInfo.message.status >= 5) {
            // new Handler() binds to the calling thread's Looper, so this must run on a looper
            // thread; PresenterTask runs 5000 ms later.
            new Handler().postDelayed(new PresenterTask(registrationProgressHandler, 1), 5000L);
        }
    }
}
