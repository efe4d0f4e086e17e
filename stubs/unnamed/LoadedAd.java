// Stand-in for an ad SDK internal (not served by any registry): only the members this code calls.
package unnamed;

import android.app.Activity;

/** An ad ready to show. */
public class LoadedAd {
    /** No ad network is behind this stand-in: nothing is shown. */
    public void show(Activity activity) {
    }
}
