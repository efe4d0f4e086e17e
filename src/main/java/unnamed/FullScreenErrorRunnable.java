/*
 * Defers an error to a FullScreenAd by calling one of two static FullScreenAd methods: i when kind
 * is 0, and b for any other kind.
 */
package unnamed;

import io.bidmachine.rendering.ad.fullscreen.FullScreenAd;

public final class FullScreenErrorRunnable implements Runnable {

    /**
     * Set at construction; any value other than 0 takes the b branch.
     */
    public final int kind;

    public final FullScreenAd ad;

    public final io.bidmachine.rendering.model.Error error;

    public FullScreenErrorRunnable(FullScreenAd ad, io.bidmachine.rendering.model.Error error, int kind) {
        this.kind = kind;
        this.ad = ad;
        this.error = error;
    }

    @Override public final void run() {
        switch (kind) {
            case 0:
                FullScreenAd.i(ad, error);
                return;
            default:
                FullScreenAd.b(ad, error);
                return;
        }
    }
}
