package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.usercareer.IUserCareerResponse;

/**
 * Waits for one user's career; null when it could not be had.
 */
public interface UserCareerListener extends IInterface {

    void onUserCareerReceived(IUserCareerResponse career) throws RemoteException;
}
