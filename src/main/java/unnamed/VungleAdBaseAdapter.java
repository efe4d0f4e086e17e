/*
 * A final subclass of VungleBaseAd whose constructor passes its int straight to the superclass.
 */
package unnamed;

public final class VungleAdBaseAdapter extends VungleBaseAd {
    public VungleAdBaseAdapter(int i) {
        super(i);
    }
}
