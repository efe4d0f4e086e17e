/*
 * Lets a single object be registered as fullscreen, fullscreen-control, obstruction and mute
 * listener for one VastAdRenderer. Each callback forwards its arguments unchanged to a static
 * VastAdRenderer method, with the held renderer first, so the event handling itself happens in
 * that class.
 */
package unnamed;

import com.renlarix.sdk.MuteChangedListener;
import com.renlarix.sdk.omid.viewtree.ViewTreeInspector;
import com.renlarix.sdk.vast.VastAdRenderer;
import com.renlarix.videoplayer.controller.ExternalFullscreenControlBridge;
import com.renlarix.videoplayer.controller.FullscreenChangedListener;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class RendererListenerAdapter implements FullscreenChangedListener, ExternalFullscreenControlBridge, ViewTreeInspector.ObstructionsChangeListener, MuteChangedListener {
    public final VastAdRenderer renderer;

    public RendererListenerAdapter(VastAdRenderer vastAdRenderer) {
        this.renderer = vastAdRenderer;
    }

    @Override
    public final void onChanged(List list) {
        VastAdRenderer.b(this.renderer, list);
    }

    /**
     * The Function0 is passed on untouched; whether and when it runs is decided by
     * VastAdRenderer.d.
     */
    @Override
    public final void onFullscreenChangeStarted(boolean z, Function0 function0) {
        VastAdRenderer.d(this.renderer, z, function0);
    }

    @Override
    public final void onFullscreenChanged(boolean z) {
        VastAdRenderer.g(this.renderer, z);
    }

    @Override
    public final void onMutedChanged(boolean z) {
        VastAdRenderer.c(this.renderer, z);
    }
}
