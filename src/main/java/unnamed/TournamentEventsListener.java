/*
 * A callback interface for one tournament's events. It extends IInterface so it can cross
 * processes through a binder, and every call may throw RemoteException when the remote side is
 * unreachable.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.tournaments.IMemberInfo;
import com.renlano.client.android.services.tournaments.IMemberRebuyInfo;
import com.renlano.client.android.services.tournaments.ITournamentInfo;

/**
 * Events of one tournament, for a screen subscribed through ITournamentService. The service asks
 * getTournamentId to know which tournament a listener follows.
 */
public interface TournamentEventsListener extends IInterface {

    /**
     * TournamentEventsRegistry calls this once, when the listener is added, and keeps the id with
     * the listener.
     */
    long getTournamentId() throws RemoteException;

    /** The whole tournament, sent on subscribing and whenever its state changes. */
    void onTournamentInfo(ITournamentInfo tournamentInfo) throws RemoteException;

    /** A member took a place. */
    void onMemberRegistered(IMemberInfo memberInfo) throws RemoteException;

    /**
     * A rebuy offer for the member; TournamentInfoLoader posts it to its page on the UI thread.
     */
    void onMemberRebuyInfo(IMemberRebuyInfo rebuyInfo) throws RemoteException;

    /** The server refused the user's registration; reason is its message. */
    void onRegistrationFailed(String reason) throws RemoteException;

    /** The last call: the listener gets no more events. */
    void onUnsubscribed() throws RemoteException;
}
