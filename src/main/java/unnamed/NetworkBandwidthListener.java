package unnamed;

import androidx.media3.common.util.NetworkTypeObserver;
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter;
import androidx.media3.exoplayer.upstream.experimental.ExperimentalBandwidthMeter;

/**
 * kind fixes how bandwidthMeter is cast. 0 needs a DefaultBandwidthMeter and anything else an
 * ExperimentalBandwidthMeter; a mismatch throws ClassCastException. Both meters keep their
 * onNetworkTypeChanged private, so it is reached by reflection.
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
                onNetworkTypeChanged(DefaultBandwidthMeter.class, (DefaultBandwidthMeter) this.bandwidthMeter, i);
                return;
            default:
                onNetworkTypeChanged(ExperimentalBandwidthMeter.class, (ExperimentalBandwidthMeter) this.bandwidthMeter, i);
                return;
        }
    }

    private static void onNetworkTypeChanged(Class<?> meterClass, Object meter, int networkType) {
        try {
            java.lang.reflect.Method method = meterClass.getDeclaredMethod("onNetworkTypeChanged", int.class);
            method.setAccessible(true);
            method.invoke(meter, networkType);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
