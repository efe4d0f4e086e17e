/*
 * Runnable pairing a MaxFullscreenAdImpl.b owner with an ad; when run, action 0 passes both to the
 * static b.e method and any other action passes them to b.b.
 */
package unnamed;

import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.mediation.MaxAd;

public final class FullscreenAdTask implements Runnable {
    public final int action;
    public final MaxFullscreenAdImpl.b owner;
    public final MaxAd ad;

    public FullscreenAdTask(MaxFullscreenAdImpl.b owner, MaxAd ad, int i) {
        this.action = i;
        this.owner = owner;
        this.ad = ad;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                MaxFullscreenAdImpl.b.e(this.owner, this.ad);
                return;
            default:
                MaxFullscreenAdImpl.b.b(this.owner, this.ad);
                return;
        }
    }
}
