// Stand-in for an ad SDK internal (not served by any registry): only the members this code calls.
package unnamed;

/** An ad being loaded: the cache it goes into (AdCache), its key (AdKey) and the ad (LoadedAd). */
public final class AdLoadRequest {
    public Object cache;
    public Object key;
    public Object ad;
}
