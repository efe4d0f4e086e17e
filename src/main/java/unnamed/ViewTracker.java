/*
 * Holds a caller-supplied SparseArray of views next to a thread-safe set of pending ids.
 */
package unnamed;

import android.util.SparseArray;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class ViewTracker {
    public final SparseArray views;
    /**
     * Single calls are synchronized; iterating over the set needs a manual lock on it.
     */
    public final Set pendingIds = Collections.synchronizedSet(new HashSet<>());

    public ViewTracker(SparseArray sparseArray) {
        views = sparseArray;
    }
}
