// Stand-in for the Appodeal ad SDK's ad-action enum (not served by any registry): only the members this code calls.
package unnamed;

public enum GameType {
    INTERSTITIAL_GET, INTERSTITIAL_SHOW, REWARDED_GET, REWARDED_SHOW
}
