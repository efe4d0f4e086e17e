/*
 * Defines one INTERSTITIAL entry that pairs the name "Interstitial" with its get and show
 * GameTypes and the value 24. All four go unchanged to AbstractFlaggedEntry.
 */
package unnamed;

public final class InterstitialAdType extends AbstractFlaggedEntry {
    public static final InterstitialAdType INTERSTITIAL = new InterstitialAdType("Interstitial",
            GameType.INTERSTITIAL_GET, GameType.INTERSTITIAL_SHOW, 24);

    public InterstitialAdType(String name, GameType get, GameType show, int value) {
        super(name, get, show, value);
    }
}
