/*
 * Keeps avatars in an LruCache keyed "avatarId_WxH", so each size of an avatar is a separate
 * entry. Both the budget and the bitmap weights are counted in kilobytes, so they compare
 * directly.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.RemoteException;
import android.util.LruCache;

/**
 * Images in memory, as large as the configuration allows.
 */
public final class ImageCache implements AvatarCache {

    public final ImageCacheConfig config;
    public final LruCache<String, Bitmap> memoryCache;

    public ImageCache(ImageCacheConfig config) {
        this.config = config;
        // With 256 MB of max heap this is 262144 KB times 0.1, which gives 26214; the floor of 1
        // keeps LruCache from getting a zero size.
        int size = Math.max(1, (int) (Runtime.getRuntime().maxMemory() / 1024 * config.memoryCacheSizePercent));
        // sizes in kilobytes
        memoryCache = new LruCache<String, Bitmap>(size) {
            @Override
            protected int sizeOf(String key, Bitmap bitmap) {
                return Math.max(1, bitmap.getByteCount() / 1024);
            }
        };
    }

    @Override
    public final void requestAvatar(long avatarId, int width, int height, boolean refresh, AvatarListener listener) {
        // With refresh set, the cache is skipped and the listener gets null with -1 sizes, just as
        // on a miss; either way it is called at once.
        Bitmap avatar = refresh ? null : memoryCache.get(avatarId + "_" + width + "x" + height);
        try {
            listener.onAvatarLoaded(avatarId, avatar == null ? -1 : width, avatar == null ? -1 : height, avatar);
        } catch (RemoteException e) {
        }
    }

    /** The avatar kept at this size, or null. */
    public final Bitmap get(long avatarId, int width, int height) {
        return memoryCache.get(avatarId + "_" + width + "x" + height);
    }

    /** Forgets every size kept of this avatar (it changed). */
    public final void remove(long avatarId) {
        // The loop runs over a snapshot copy, so removing keys does not disturb it; the trailing
        // underscore keeps avatar 12 from matching "123_64x64".
        for (String key : memoryCache.snapshot().keySet()) {
            if (key.startsWith(avatarId + "_")) {
                memoryCache.remove(key);
            }
        }
    }

    @Override
    public final void store(long avatarId, int width, int height, Bitmap avatar, byte[] data) {
        memoryCache.put(avatarId + "_" + width + "x" + height, avatar);
    }
}
