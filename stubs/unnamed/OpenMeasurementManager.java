// Stand-in for a Chartboost ad SDK internal (not served by any registry): only the members this code calls.
package unnamed;

import android.content.Context;

import java.util.concurrent.atomic.AtomicReference;

public class OpenMeasurementManager {
    public Context context;
    /** The SDK's current config, an AdData. */
    public final AtomicReference<Object> configReference = new AtomicReference<>();

    public static Object partner() {
        return null;
    }

    public void activate() {
        OmidSdkState.instance.isActive = true;
    }

    public String version() {
        return null;
    }

    public boolean isOmEnabled() {
        return false;
    }
}
