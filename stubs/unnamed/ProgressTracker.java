// Stand-in for a Moloco ad SDK internal (not served by any registry): only the members this code calls.
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public class ProgressTracker {
    public float progress;

    public ProgressTracker(int trackingInterval, CoroutineScope scope) {
    }

    public void reset() {
        progress = 0f;
    }
}
