package unnamed;

import android.graphics.Bitmap;

/**
 * Avatars kept by id and size.
 */
public interface AvatarCache {
    /**
     * Gives the listener the kept avatar of this id and size, or null when none is kept;
     * refresh skips the kept one.
     */
    void requestAvatar(long avatarId, int width, int height, boolean refresh, AvatarListener listener);

    /** Keeps the decoded avatar; data is what the server sent. */
    void store(long avatarId, int width, int height, Bitmap avatar, byte[] data);
}
