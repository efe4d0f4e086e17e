/*
 * Stores the latest tournament info that arrives through the TournamentEventsListener callbacks,
 * and for the game-table and play-off kinds asks the owning fragment to redraw its title. The
 * redraw is posted with runOnUiThread, so the info callback itself may run on any thread. The
 * subscribed flag is raised with each info and cleared by onUnsubscribed. Member, rebuy and
 * registration-failure events are accepted and ignored.
 */
package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

import com.renlano.client.android.app.activities.GammonGameFragment;
import com.renlano.client.android.app.activities.PlayOffTableFragment;
import com.renlano.client.android.services.tournaments.IMemberInfo;
import com.renlano.client.android.services.tournaments.IMemberRebuyInfo;
import com.renlano.client.android.services.tournaments.ITournamentInfo;

/**
 * Follows one tournament's events for a screen and keeps its latest info. The kind names the
 * screen: 0 the game table, 1 the play-off table (the titles of both name the tournament); the
 * registration screen uses TournamentRegistrationTask.
 */
public class RegistrationProgressHandler implements TournamentEventsListener {
    public static final int KIND_GAME_TABLE = 0;
    public static final int KIND_PLAY_OFF_TABLE = 1;
    public static final int KIND_REGISTRATION = 2;

    public final Object owner;
    public final long tournamentId;
    /**
     * Decides both how owner is cast in onTournamentInfo and whether a title is redrawn. owner
     * must be a GammonGameFragment for kind 0 and a PlayOffTableFragment for kind 1, or the cast
     * throws ClassCastException.
     */
    public final int kind;
    /** the registration screen's list of places (MemberInfoMessage, userId 0 for a free one) */
    public Object adapter;
    /** null until the service sends the tournament */
    public volatile ITournamentInfo tournamentInfo;
    /** from the first info until the service lets the handler go */
    public volatile boolean subscribed;

    public RegistrationProgressHandler(Object owner, long tournamentId, int kind) {
        this.owner = owner;
        this.tournamentId = tournamentId;
        this.kind = kind;
    }

    @Override
    public final long getTournamentId() {
        return tournamentId;
    }

    @Override
    public void onTournamentInfo(ITournamentInfo info) {
        // The info is stored before the redraw is posted, so the title code on the UI thread reads
        // the new value. Because the field is volatile, the write made on the callback's thread is
        // visible there.
        tournamentInfo = info;
        subscribed = true;
        switch (kind) {
            case KIND_GAME_TABLE:
                GammonGameFragment fragment = (GammonGameFragment) owner;
                fragment.runOnUiThread(fragment::updateTitleTexts);
                return;
            case KIND_PLAY_OFF_TABLE:
                PlayOffTableFragment table = (PlayOffTableFragment) owner;
                table.runOnUiThread(table::updateTitle);
                return;
            // Kind 2 and any other value only keep the info and raise the flag; no screen is told.
            default:
                return;
        }
    }

    @Override
    public void onMemberRegistered(IMemberInfo memberInfo) throws RemoteException {
    }

    @Override
    public void onMemberRebuyInfo(IMemberRebuyInfo rebuyInfo) throws RemoteException {
    }

    @Override
    public void onRegistrationFailed(String reason) throws RemoteException {
    }

    @Override
    public void onUnsubscribed() throws RemoteException {
        // The last info stays in tournamentInfo after this; only the flag drops.
        subscribed = false;
    }

    /** Called in this process only: there is no binder. */
    @Override
    public final IBinder asBinder() {
        return null;
    }
}
