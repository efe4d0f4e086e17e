/*
 * Collects non-null bundles in a list. Subclasses report count changes, measured against
 * baseCount, through onCountChanged, which addBundle itself never calls.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;

/**
 * Counts the bundles it is given (TaskRunnable3 kinds 26 and 27); the owner hears each change of
 * the count beyond baseCount, the ones it already knew of.
 */
public abstract class BundleCounter {
    public final ArrayList bundles = new ArrayList();
    public int baseCount;

    /** False for a null bundle, which is not counted. */
    public final boolean addBundle(Bundle bundle) {
        if (bundle == null) {
            return false;
        }
        bundles.add(bundle);
        return true;
    }

    /**
     * Receives the change of the count, not the count itself.
     */
    public abstract void onCountChanged(int change);
}
