package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Follows one registration in a composite tournament round. The service holds one such listener
 * at a time: a newer registration cancels and unsubscribes the older one.
 */
public interface CompositeTournamentRoundRegistrationResultListener extends IInterface {

    /** The registration went out to the server. */
    void onRequestSent() throws RemoteException;

    /** The server's answer; tournamentId is the round's tournament when registered, else 0. */
    void onRegistrationResult(boolean registered, long tournamentId, String message) throws RemoteException;

    /** A newer registration took this one's place, or the service could not send it. */
    void onCancelled() throws RemoteException;

    /** The last call: the listener gets no more events. */
    void onUnsubscribed() throws RemoteException;
}
