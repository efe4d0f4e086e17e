package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.usercareer.IUserCareerResponse;

/**
 * A view of some user's career level: it names the user and the level it shows, and takes the
 * career when it arrives (null when it could not be had).
 */
public interface UserCareerInfoHandler extends IInterface {

    void onUserCareerResponse(IUserCareerResponse career) throws RemoteException;

    long getUserId() throws RemoteException;

    int getLevel() throws RemoteException;
}
