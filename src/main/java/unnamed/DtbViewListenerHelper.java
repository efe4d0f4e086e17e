/*
 * Static hook for a ready ad view; its body is empty, so it does nothing.
 */
package unnamed;

import android.view.View;

import com.amazon.device.ads.DTBAdListener;

public abstract class DtbViewListenerHelper {
    public static void notifyViewReady(DTBAdListener dTBAdListener, View view) {
    }
}
