/*
 * Runs submitted work one after another by chaining each new task onto tailTask with
 * continueWithTask on the delegate executor. Each step therefore starts only after the previous
 * one completes, whether it succeeded or failed. The lock makes reading and replacing the tail a
 * single step, so two concurrent submits cannot attach to the same tail. execute skips the chain
 * and runs directly on the delegate, with no ordering against submitted tasks.
 */
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class SerialExecutor implements Executor {
    public final ExecutorService delegate;
    public final Object lock = new Object();
    /**
     * Starts as an already completed task, so the first submission runs without waiting.
     */
    public Task tailTask = Tasks.forResult(null);

    public SerialExecutor(ExecutorService executorService) {
        this.delegate = executorService;
    }

    public final Task submitRunnable(final Runnable runnable) {
        Task continueWithTask;
        synchronized (this.lock) {
            continueWithTask = this.tailTask.continueWithTask(this.delegate, new RunnableContinuation(runnable));
            this.tailTask = continueWithTask;
        }
        return continueWithTask;
    }

    public final Task submitCallable(final CrashReportHolder crashReportHolder) {
        Task continueWithTask;
        synchronized (this.lock) {
            continueWithTask = this.tailTask.continueWithTask(this.delegate, new TaskContinuation(crashReportHolder, 23));
            this.tailTask = continueWithTask;
        }
        return continueWithTask;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        this.delegate.execute(runnable);
    }
}
