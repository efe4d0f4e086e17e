/*
 * Supplies a new player from the stored RenderersFactory on each get call, where variant picks one
 * of four ExoPlayer.Builder static methods.
 */
package unnamed;

import com.google.common.base.Supplier;
import io.bidmachine.media3.exoplayer.ExoPlayer;
import io.bidmachine.media3.exoplayer.RenderersFactory;

public final class ExoPlayerProvider implements Supplier {
    public final int variant;
    public final RenderersFactory renderersFactory;

    public ExoPlayerProvider(RenderersFactory renderersFactory, int i) {
        this.variant = i;
        this.renderersFactory = renderersFactory;
    }

    @Override
    public final Object get() {
        RenderersFactory factory = renderersFactory;
        // Variants 0, 1 and 2 each have their own call, and every other value, negative ones
        // included, goes to the default branch.
        switch (this.variant) {
            case 0:
                return ExoPlayer.Builder.q(factory);
            case 1:
                return ExoPlayer.Builder.l(factory);
            case 2:
                return ExoPlayer.Builder.g(factory);
            default:
                return ExoPlayer.Builder.a(factory);
        }
    }
}
