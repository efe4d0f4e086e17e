package unnamed;

import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.common.base.Supplier;

public final class PlayerBuilderSupplier implements Supplier {
    public final int kind;
    public final BandwidthMeter bandwidthMeter;

    public PlayerBuilderSupplier(BandwidthMeter bandwidthMeter, int kind) {
        this.kind = kind;
        this.bandwidthMeter = bandwidthMeter;
    }

    /**
     * ExoPlayer.Builder's bandwidth-meter supplier (set by its constructor or by setBandwidthMeter):
     * every kind gives the same meter.
     */
    public final Object get() {
        switch (this.kind) {
            case 0:
                return this.bandwidthMeter;
            default:
                return this.bandwidthMeter;
        }
    }
}
