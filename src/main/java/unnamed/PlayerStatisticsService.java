package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.ProtoParcelable;

/**
 * The player statistics service (module 18) as the screens call it: the career cards shown on
 * the award views and in tournament results.
 */
public interface PlayerStatisticsService extends IInterface {
    /** The career card with this id of the given user, or null when the server has none. */
    ProtoParcelable getCareerCard(long userId, long cardId) throws RemoteException;
}
