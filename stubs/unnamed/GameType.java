// Stand-in for an SDK internal (not served by any registry): only the members this code calls.
package unnamed;

public class GameType {
    public static final Object INTERSTITIAL_GET = null;
    public static final Object INTERSTITIAL_SHOW = null;
    public static final Object REWARDED_GET = null;
    public static final Object REWARDED_SHOW = null;
}
