// Stand-in for an ad SDK internal (not served by any registry): only the members this code calls.
package unnamed;

/** An ad ready to show. */
public class LoadedAd {
}
