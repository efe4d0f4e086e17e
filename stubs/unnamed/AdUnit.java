// Stand-in for a Chartboost ad SDK internal (not served by any registry): only the members this code calls.
package unnamed;

public class AdUnit {
    /** The ad's assets come through the loader before it shows. */
    public boolean usesLoader;
    public String loaderKey;
    public String loaderParam;
}
