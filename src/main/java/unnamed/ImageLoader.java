/*
 * Pairs the photo service client with the avatar cache; failures are only logged, and a result
 * reaches its callback through deliverBitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.Log;

/**
 * Loads the photo service's images into a cache.
 */
public final class ImageLoader {

    public final RequestClient service;
    public final ImageCache cache;

    public ImageLoader(RequestClient service, ImageCache cache) {
        this.service = service;
        this.cache = cache;
    }

    /** A load got no answer from the server. */
    public final void notifyFailure() {
        Log.w("ImageLoader", "Image not loaded: the photo service gave no answer");
    }

    /** Hands the loaded image, or null when there is none, to whoever asked for it. */
    public static void deliverBitmap(LoadCallback callback, Bitmap bitmap) {
        // A null callback means nobody is waiting, so the bitmap is dropped.
        if (callback != null) {
            callback.onBitmapLoaded(bitmap);
        }
    }
}
