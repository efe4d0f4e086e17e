package unnamed;

import android.net.Uri;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * The photo service (id 13) as the screens see it: the user's own picture goes up through it, and
 * the image views get avatars and images through it.
 */
public interface ImageService extends IInterface {
    /** Sends a picture (JPEG bytes) as the user's new avatar. */
    void uploadImageBytes(byte[] image) throws RemoteException;

    /** Sends the picture at a web address (e.g. a social profile's photo) as the user's new avatar. */
    void uploadImageFromUri(Uri uri) throws RemoteException;

    /** Loads the avatar of this id (a user's id) at this size; the listener gets it, or null when there is none. */
    void requestAvatar(long avatarId, int size, AvatarListener listener) throws RemoteException;
}
