package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

/**
 * Follows the rounds of one composite (career) tournament. Listeners with the same rounds key
 * share one cached list of rounds in the tournament service.
 */
public interface CompositeTournamentRoundsListener extends IInterface {

    /** The composite tournament's name, which keys the rounds cache. */
    String getRoundsKey() throws RemoteException;

    /** The rounds in order, each an ICompositeTournamentRoundInfo; the last one is the final. */
    void onRoundsChanged(List rounds) throws RemoteException;
}
