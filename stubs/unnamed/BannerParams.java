// Stand-in for a Chartboost ad SDK internal (not served by any registry): only the members this code calls.
package unnamed;

import android.view.ViewGroup;

public class BannerParams {
    public final int width;
    public final int height;
    public final ViewGroup container;

    public BannerParams(int width, int height, ViewGroup container) {
        this.width = width;
        this.height = height;
        this.container = container;
    }
}
