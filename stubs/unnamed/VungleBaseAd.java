// Stand-in for the Vungle (Liftoff) ad SDK's base ad (not served by any registry): only the members this code calls.
package unnamed;

public class VungleBaseAd {
    public VungleBaseAd(int value) {
    }
}
