/*
 * Global-layout listener that passes its three stored objects to one of two static handlers,
 * chosen by kind.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.inmobi.ads.WatermarkData;
import com.inmobi.media.Ya;

public final class WatermarkLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public WatermarkLayoutListener(Object first, Object second, Object third, int i) {
        kind = i;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onGlobalLayout() {
        // kind 0 calls Ya.a; any other value calls com.applovin.impl.z0.a.
        switch (kind) {
            case 0:
                // The stored objects are cast on every layout pass, so wrong types throw
                // ClassCastException at that point.
                Ya.a((Ya) first, (byte[]) second, (WatermarkData) third);
                return;
            default:
                com.applovin.impl.z0.a((com.applovin.impl.z0) first, (View) second, (FrameLayout) third);
                return;
        }
    }
}
