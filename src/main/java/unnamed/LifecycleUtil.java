/*
 * Static helper that returns the Lifecycle a registry owner reports.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistryOwner;

public abstract class LifecycleUtil {
    public static Lifecycle lifecycleOf(LifecycleRegistryOwner owner) {
        return owner.getLifecycle();
    }
}
