/*
 * Hands whatever bitmap it is given to AvatarLoader.notifyListeners for the request it was built
 * with, whatever avatar id, width and height come with it.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.RemoteException;

/**
 * An avatar the server couldn't give: the stand-in avatar of its error (id fallbackId) goes to the
 * listeners of the first request.
 */
public final class FallbackAvatarListener implements AvatarListener {
    public final AvatarLoader loader;
    public final AvatarRequest request;
    public final int size;
    public final ErrorInfo error;
    public final long fallbackId;

    public FallbackAvatarListener(AvatarLoader loader, AvatarRequest request, int size, ErrorInfo error, long fallbackId) {
        this.loader = loader;
        this.request = request;
        this.size = size;
        this.error = error;
        this.fallbackId = fallbackId;
    }

    @Override
    public final void onAvatarLoaded(long avatarId, int width, int height, Bitmap avatar) throws RemoteException {
        // A static call: the listeners are reached through request alone, not through loader.
        AvatarLoader.notifyListeners(request, avatar);
    }
}
