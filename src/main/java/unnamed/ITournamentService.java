/*
 * Declares the remote tournament service that client code calls over a Binder connection. It
 * covers listing and finding tournaments, registering and cancelling, selecting one, and following
 * tournament, round and list events through listener objects. It extends IInterface and every
 * method throws RemoteException, so callers must handle a lost service on each call.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

import com.renlano.client.android.services.tournaments.ITournamentRegistrationResponse;

public interface ITournamentService extends IInterface {
    void updateTournamentState(int gameCode, int stateField, int round, long tournamentBuyIn) throws RemoteException;

    long[] getTournamentIds(int pageNumber, int pageSize) throws RemoteException;

    long findTournamentId(int gameCode, int tournamentNumber, String trnType) throws RemoteException;

    ITournamentRegistrationResponse requestTournamentRegistration(final int timeoutSec, long tournamentId, long userId) throws RemoteException;

    void registerWithPassword(long tournamentId, long userId, String password) throws RemoteException;

    void cancelRegistration(long tournamentId, long userId) throws RemoteException;

    void selectTournament(int stateField, long tournamentBuyIn) throws RemoteException;

    void refreshTournaments() throws RemoteException;

    boolean subscribeForTournamentEvents(TournamentEventsListener listener) throws RemoteException;

    /**
     * Takes the same listener object that was subscribed, just as removeDataListener takes the one
     * given to addDataListener.
     */
    void unsubscribeForTournamentEvents(TournamentEventsListener listener) throws RemoteException;

    void addDataListener(CompositeTournamentRoundsListener listener) throws RemoteException;

    void removeDataListener(CompositeTournamentRoundsListener listener) throws RemoteException;

    /**
     * Follows the list of tournaments that params select (each an IParameter); true when the
     * server took the subscription.
     */
    boolean subscribeForTournamentListEvents(TournamentListEventsListener listener, int adsMode, int loadedTournamentsMode, List params) throws RemoteException;

    /**
     * Takes no listener, so it ends the list subscription as a whole rather than one listener's.
     */
    void unsubscribeForTournamentListEvents() throws RemoteException;

    /** The user closed the result of a round. */
    void notifyResultClosed() throws RemoteException;

    void submitTournamentResult(int tournamentId, int tournamentErrorCode, int round, String result, CompositeTournamentRoundRegistrationResultListener listener) throws RemoteException;

}
