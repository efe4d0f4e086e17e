// Stand-in for an ad SDK internal (not served by any registry): only the members this code calls.
package unnamed;

import java.util.HashMap;

/** The loaded ads by key id. */
public final class AdCache {
    public final HashMap<String, LoadedAd> ads = new HashMap<>();
    /** The interstitial to show next. */
    public LoadedAd interstitial;
}
