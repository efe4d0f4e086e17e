package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.userprofile.IUserProfile;

/**
 * Waits for one user's profile from the user profile service.
 */
public interface UserProfileHandler extends IInterface {
    /** the user whose profile is wanted */
    long getUserId() throws RemoteException;

    /** The profile, or null when the server had none. */
    void onUserProfile(IUserProfile profile) throws RemoteException;
}
