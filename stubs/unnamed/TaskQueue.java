// Stand-in for a bundled SDK's serial task queue (not served by any registry): only the members the dispatchers use.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class TaskQueue {
    /** TRUE while a task is posted and has not started. */
    public final AtomicReference<Boolean> scheduled = new AtomicReference<Boolean>(Boolean.FALSE);
}
