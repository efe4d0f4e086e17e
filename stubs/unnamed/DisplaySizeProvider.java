// Stand-in for a Chartboost ad SDK internal (not served by any registry): only the members this code calls.
package unnamed;

import android.util.DisplayMetrics;
import android.view.WindowManager;

public class DisplaySizeProvider {
    public DisplaySizeProvider(WindowManager windowManager, DisplayMetrics displayMetrics) {
    }
}
