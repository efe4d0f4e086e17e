package unnamed;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * Images in memory, as large as the configuration allows.
 */
public final class ImageCache {

    public final ImageCacheConfig config;
    public final LruCache<String, Bitmap> memoryCache;

    public ImageCache(ImageCacheConfig config) {
        this.config = config;
        int size = Math.max(1, (int) (Runtime.getRuntime().maxMemory() / 1024 * config.memoryCacheSizePercent));
        // sizes in kilobytes
        memoryCache = new LruCache<String, Bitmap>(size) {
            @Override
            protected int sizeOf(String key, Bitmap bitmap) {
                return Math.max(1, bitmap.getByteCount() / 1024);
            }
        };
    }
}
