// Stand-in for an ad SDK's blocking result holder, renamed by the build (not served by any registry): the lock its
// waiters sleep on.
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

public class ResultWaiter {
    public final Object lock = new Object();
    /** Completed once the awaited work is over. */
    public final TaskCompletionSource completionSource = new TaskCompletionSource();
}
