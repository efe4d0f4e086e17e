/*
 * Callback through which an image load delivers its bitmap.
 */
package unnamed;

import android.graphics.Bitmap;

/** Gets the image a load asked for; null when there is none. */
public interface LoadCallback {
    void onBitmapLoaded(Bitmap bitmap);
}
