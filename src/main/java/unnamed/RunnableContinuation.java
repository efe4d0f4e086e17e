/*
 * Runs a stored Runnable from two callback styles. As a Tasks Continuation it never looks at the
 * incoming task, runs the runnable and returns a completed Task with a null result. The other
 * interface passes the runnable and its three arguments to g4.b.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class RunnableContinuation implements Continuation, com.applovin.impl.g4.b {
    public final Runnable runnable;

    public RunnableContinuation(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void a(boolean z, Object obj, Object obj2) {
        com.applovin.impl.g4.b(this.runnable, z, obj, obj2);
    }

    @Override
    public Object then(Task it) {
        this.runnable.run();
        return Tasks.forResult(null);
    }
}
