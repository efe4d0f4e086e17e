/*
 * Binder-style callback interface whose onLeagueChanged receives the new league response and may
 * throw RemoteException across processes.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.usercareer.IUserLeagueResponse;

/**
 * Told when the user's league (standings, week end, result) changes.
 */
public interface LeagueListener extends IInterface {

    void onLeagueChanged(IUserLeagueResponse league) throws RemoteException;
}
