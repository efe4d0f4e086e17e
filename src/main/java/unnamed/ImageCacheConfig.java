/*
 * Settings that ImageCache reads when it is built; memoryCacheSizePercent is a fraction, so 0.1
 * means a tenth of the max heap.
 */
package unnamed;

import android.content.Context;

/**
 * Sizes of an image cache: a share of the app's memory, and its disk space.
 */
public final class ImageCacheConfig {

    public final Context context;
    /** the folder of the disk cache, under the app's cache folder */
    public final String name;
    public float memoryCacheSizePercent = 0.1f;
    /** bytes */
    public long diskCacheSize = 10 * 1024 * 1024;

    public ImageCacheConfig(Context context, String name) {
        this.context = context;
        this.name = name;
    }

    /**
     * Affects only caches built afterwards, since ImageCache reads the value once in its
     * constructor.
     */
    public final void setMemoryCacheSizePercent(float percent) {
        memoryCacheSizePercent = percent;
    }
}
