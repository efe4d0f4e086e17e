/*
 * Wraps one of two static P1 calls in a Runnable so the call can be posted elsewhere; run passes
 * the stored P1 and AdMetaInfo to the call picked by type.
 */
package unnamed;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.P1;

public final class AdInfoRunnable implements Runnable {
    public final AdMetaInfo info;
    public final P1 p1;
    public final int type;

    public AdInfoRunnable(P1 p1, AdMetaInfo adMetaInfo, int i) {
        this.type = i;
        this.p1 = p1;
        this.info = adMetaInfo;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only 0 selects P1.z; every other value, not just 1, goes to P1.y.
        switch (this.type) {
            case 0:
                P1.z(this.p1, this.info);
                return;
            default:
                P1.y(this.p1, this.info);
                return;
        }
    }
}
