/*
 * Callback contract for a subscribed tournament list: updates and removals arrive one tournament
 * at a time until onUnsubscribed ends them.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.tournaments.ITournamentInfo;

/**
 * Follows the list of tournaments the user subscribed to (by kind and filters).
 */
public interface TournamentListEventsListener extends IInterface {

    /** A tournament joined the list or changed. */
    void onTournamentUpdated(ITournamentInfo tournamentInfo) throws RemoteException;

    /**
     * The tournament with this id left the list.
     */
    void onTournamentRemoved(long tournamentId) throws RemoteException;

    /** The last call: the listener gets no more events. */
    void onUnsubscribed() throws RemoteException;
}
