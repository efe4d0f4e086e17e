/*
 * Listener bridging two events back to the held MraidAdRenderer: ad close calls its d method, and
 * an obstruction change passes the new list to its a method.
 */
package unnamed;

import com.renlarix.sdk.ad.rendering.ExtendedController;
import com.renlarix.sdk.mraid.MraidAdRenderer;
import com.renlarix.sdk.omid.viewtree.ViewTreeInspector;

import java.util.List;

public final class MraidRendererListener implements ExtendedController.AdCloseListener, ViewTreeInspector.ObstructionsChangeListener {
    public final MraidAdRenderer renderer;

    public MraidRendererListener(MraidAdRenderer renderer) {
        this.renderer = renderer;
    }

    @Override
    public void onAdClosed() {
        MraidAdRenderer.d(this.renderer);
    }

    @Override
    public void onChanged(List obstructions) {
        MraidAdRenderer.a(this.renderer, obstructions);
    }
}
