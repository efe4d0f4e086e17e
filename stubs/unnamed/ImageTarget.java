// Stand-in for the coil image loader's request target (not in this build): told when a load starts, fails or succeeds.
package unnamed;

import android.graphics.drawable.Drawable;

public interface ImageTarget {
    void onLoadStart(Drawable placeholder);

    void onLoadError(Drawable error);

    void onLoadSuccess(Drawable result);
}
