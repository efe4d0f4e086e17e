/*
 * Holds which social network this device's signed-in account belongs to; the network is fixed once
 * built.
 */
package unnamed;

/** The social network account the user signed in with on this device. */
public final class LocalAccount {
    public final SocialNetwork network;

    public LocalAccount(SocialNetwork network) {
        this.network = network;
    }
}
