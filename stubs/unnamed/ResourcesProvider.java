// Stand-in for a Chartboost ad SDK internal (not served by any registry): only the members this code calls.
package unnamed;

import android.content.res.Resources;

public class ResourcesProvider {
    public ResourcesProvider(Resources resources) {
    }
}
