/*
 * Supplies a fling-velocity limit from the view configuration as a boxed Integer: mode 0 gives the
 * scaled maximum, and any other mode the scaled minimum, read on each get.
 */
package unnamed;

import android.view.ViewConfiguration;

import androidx.core.util.Supplier;

public final class FlingVelocitySupplier implements Supplier {
    public final int mode;
    public final ViewConfiguration configuration;

    public FlingVelocitySupplier(ViewConfiguration configuration, int mode) {
        this.mode = mode;
        this.configuration = configuration;
    }

    @Override
    public final Object get() {
        switch (this.mode) {
            case 0:
                return Integer.valueOf(configuration.getScaledMaximumFlingVelocity());
            default:
                return Integer.valueOf(configuration.getScaledMinimumFlingVelocity());
        }
    }
}
