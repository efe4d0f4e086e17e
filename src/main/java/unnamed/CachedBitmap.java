/*
 * Pairs a Bitmap with the System.currentTimeMillis() value taken when the holder is constructed.
 */
package unnamed;

import android.graphics.Bitmap;

public final class CachedBitmap {
    public final Bitmap bitmap;
    public final long createdAt;


    public CachedBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        this.createdAt = System.currentTimeMillis();
    }
}
