/*
 * Binder interface for a remote listener of career tournaments, where every call may throw
 * RemoteException. After the listener is added it gets the current list in onAttached, and later
 * full lists come in onDataUpdated. Data of the tournament named by getTournamentId comes in
 * onTournamentDataChanged, and onDetached comes once the listener is removed.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.usercareer.ICareerTournamentData;

import java.util.List;

/**
 * Follows the career tournaments: the whole list (each an ICareerTournamentData, read-only), and
 * the data of the one tournament the listener names.
 */
public interface CareerTournamentListener extends IInterface {

    /** The tournament whose data changes this listener wants; an empty id for the list only. */
    String getTournamentId() throws RemoteException;

    /** The current list, right after the listener is added. */
    void onAttached(List tournaments) throws RemoteException;

    /**
     * A later full list of the tournaments, given whole rather than as changes.
     */
    void onDataUpdated(List tournaments) throws RemoteException;

    /**
     * The data of the tournament whose id getTournamentId returns.
     */
    void onTournamentDataChanged(ICareerTournamentData data) throws RemoteException;

    /** The listener was removed and gets no more calls. */
    void onDetached() throws RemoteException;
}
