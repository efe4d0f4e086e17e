// Stand-in for a blocking coroutine bridge of an ad SDK (not served by any registry): only the members this code calls.
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;

public class SuspendBridge {
    public static final AtomicReferenceFieldUpdater<SuspendBridge, Object> stateUpdater =
            AtomicReferenceFieldUpdater.newUpdater(SuspendBridge.class, Object.class, "state");

    // The waiting thread or continuation, or the outcome once resumed.
    public volatile Object state;
    public Job job;
    public DisposableHandle handle;
}
