/*
 * A callback pair for keyed image loads: startLoad when a fetch begins, and onLoaded with the key
 * and the bitmap.
 */
package unnamed;

import android.graphics.Bitmap;

/** A load of one image by key: started with startLoad, or answered at once from memory with onLoaded. */
public interface BitmapCallback {
    void onLoaded(long key, Bitmap bitmap);

    void startLoad(long key);
}
