// Stand-in for the coil image loader's bitmap helpers (not in this build): only the members this code calls.
package unnamed;

import android.graphics.Bitmap;

public final class BitmapUtils {
    /** The bytes the bitmap takes in memory. */
    public static int getAllocationSize(Bitmap bitmap) {
        return bitmap.getAllocationByteCount();
    }
}
