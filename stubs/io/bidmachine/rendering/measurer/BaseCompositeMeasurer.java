// Stand-in for the BidMachine ad SDK (not served by any registry): only the members this code calls.
package io.bidmachine.rendering.measurer;

import android.os.Handler;

public class BaseCompositeMeasurer {

    public static void a(BaseCompositeMeasurer target, Handler handler, Runnable runnable) {
    }
}
