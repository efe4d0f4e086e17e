package unnamed;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.upstream.BandwidthMeter;

public final class PlayerBuilderSupplier implements Supplier3 {
    public final int kind;
    public final BandwidthMeter bandwidthMeter;

    public PlayerBuilderSupplier(BandwidthMeter bandwidthMeter, int kind) {
        this.kind = kind;
        this.bandwidthMeter = bandwidthMeter;
    }

    /**
     * Kind 0 calls Builder.s and every other kind calls Builder.o. Both receive the same bandwidth
     * meter.
     */
    public final Object get() {
        switch (this.kind) {
            case 0:
                return ExoPlayer.Builder.s(this.bandwidthMeter);
            default:
                return ExoPlayer.Builder.o(this.bandwidthMeter);
        }
    }
}
