// Stand-in for the crash-reporting SDK's task continuations (not served by any registry): only the kinds this app's code builds.
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class TaskContinuation implements Continuation {
    public final Object target;
    public final int kind;

    public TaskContinuation(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object then(Task previous) throws Exception {
        switch (kind) {
            case 23:
                // The queued job runs once the previous one is done, whatever its outcome.
                return Tasks.forResult(((CrashReportHolder) target).call());
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
