package unnamed;

import androidx.media3.exoplayer.LoadControl;
import com.google.common.base.Supplier;

/**
 * ExoPlayer.Builder's load-control supplier (set by its constructor or by setLoadControl): every
 * variant gives the same load control.
 */
public final class ExoPlayerSupplier implements Supplier {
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
                return loadControl;
            default:
                return loadControl;
        }
    }
}
