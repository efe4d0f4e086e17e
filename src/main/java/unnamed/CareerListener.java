/*
 * Binder-style callback interface; onCareerChanged may throw RemoteException because a call across
 * processes can fail.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.usercareer.IUserCareerResponse;

/**
 * Told when the user's career (level, points) changes.
 */
public interface CareerListener extends IInterface {

    void onCareerChanged(IUserCareerResponse career) throws RemoteException;
}
