// Stand-in for an obfuscated crash report queue of a crash reporting SDK (not served by any registry): only the
// members this code reads.
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.atomic.AtomicInteger;

public class uh3 {
    /** Reports per minute and the backoff base. */
    public double a;
    public double b;
    public final Counter i = new Counter();

    public static final class Counter {
        public final Object d = new AtomicInteger();
    }

    /** Backoff steps taken so far. */
    public int a() {
        return 0;
    }

    public void b(fn report, TaskCompletionSource task) {
    }
}
