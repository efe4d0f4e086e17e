// Stand-in for a Chartboost ad SDK internal (not served by any registry): only the members this code calls.
package unnamed;

public enum ImpressionError {
    INTERNET_UNAVAILABLE_AT_SHOW,
    NO_AD_FOUND,
    ASSET_MISSING
}
