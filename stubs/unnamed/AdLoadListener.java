// Stand-in for an ad SDK internal (not served by any registry): only the members this code calls.
package unnamed;

/** Told when an ad has loaded. */
public interface AdLoadListener {
    void onAdLoaded();

    /** Whether the listener still takes loaded ads. */
    boolean isEnabled();
}
