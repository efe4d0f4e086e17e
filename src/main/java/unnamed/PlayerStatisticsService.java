package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.ProtoParcelable;
import com.renlano.client.android.services.statistics.IPlayerStatisticsRecord;

/**
 * The player statistics service (module 18) as the screens call it: a player's statistics and
 * achievements (the profile), and the career cards shown on the award views and in tournament results.
 */
public interface PlayerStatisticsService extends IInterface {
    /**
     * The user's statistics of a kind with the latest achievements (at most that many), or null when the
     * server gave none in time. Waits for the server: not for the main thread.
     */
    IPlayerStatisticsRecord getPlayerStatistics(long userId, int kind, int achievements) throws RemoteException;

    /** The career card with this id of the given user, or null when the server has none. */
    ProtoParcelable getCareerCard(long userId, long cardId) throws RemoteException;
}
