/*
 * Adapts a LocationManager into a call on the helper class r: mode 0 calls r.b and any other mode
 * calls r.a, each with the stored helper and the manager.
 */
package unnamed;

import android.location.LocationManager;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;
import io.appmetrica.analytics.location.impl.r;

public final class LocationManagerFunction implements FunctionWithThrowable {
    @Override
    public final Object apply(Object it) {
        switch (mode) {
            case 0:
                return r.b(locationHelper, (LocationManager) it);
            default:
                return r.a(locationHelper, (LocationManager) it);
        }
    }

    public final int mode;
    public final r locationHelper;

    public LocationManagerFunction(r locationHelper, int mode) {
        this.mode = mode;
        this.locationHelper = locationHelper;
    }
}
