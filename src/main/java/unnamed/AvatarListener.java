/*
 * Callback for one loaded avatar; its method declares RemoteException, so callers must handle a
 * failed delivery.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.RemoteException;

/**
 * Told of an avatar the photo service loaded: the avatar's id, its size, and the bitmap (null
 * when there is none; the size is then -1).
 */
public interface AvatarListener {
    void onAvatarLoaded(long avatarId, int width, int height, Bitmap avatar) throws RemoteException;
}
