package unnamed;

import androidx.media3.common.util.NetworkTypeObserver;
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter;
import androidx.media3.exoplayer.upstream.experimental.ExperimentalBandwidthMeter;

/**
 * kind fixes how bandwidthMeter is cast. 0 needs a DefaultBandwidthMeter and anything else an
 * ExperimentalBandwidthMeter; a mismatch throws ClassCastException.
 */
public final class NetworkBandwidthListener implements NetworkTypeObserver.Listener {
    public final int kind;
    public final Object bandwidthMeter;

    public NetworkBandwidthListener(Object obj, int i) {
        this.kind = i;
        this.bandwidthMeter = obj;
    }

    @Override
    public final void onNetworkTypeChanged(int i) {
        switch (this.kind) {
            case 0:
                DefaultBandwidthMeter.a((DefaultBandwidthMeter) this.bandwidthMeter, i);
                return;
            default:
                ExperimentalBandwidthMeter.a((ExperimentalBandwidthMeter) this.bandwidthMeter, i);
                return;
        }
    }
}
