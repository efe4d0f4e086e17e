package unnamed;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.LoadControl;

/**
 * Variant 0 builds through ExoPlayer.Builder.g; any other value uses v, both with the same load
 * control.
 */
public final class ExoPlayerSupplier implements Supplier3 {
    public final int variant;
    public final LoadControl loadControl;

    public ExoPlayerSupplier(LoadControl loadControl, int variant) {
        this.variant = variant;
        this.loadControl = loadControl;
    }

    @Override
    public final Object get() {
        switch (variant) {
            case 0:
                return ExoPlayer.Builder.g(loadControl);
            default:
                return ExoPlayer.Builder.v(loadControl);
        }
    }
}
