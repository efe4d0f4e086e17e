/*
 * Runs tasks one at a time on AsyncTask's pool: execute queues each task wrapped as a kind-7
 * TaskRunnable3, which calls scheduleNext when the task ends, so a null active means idle.
 */
package unnamed;

import android.os.AsyncTask;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class SerialExecutor2 implements Executor {
    public Runnable active;
    public final ArrayDeque queue = new ArrayDeque();

    public final synchronized void scheduleNext() {
        Runnable poll = (Runnable) this.queue.poll();
        this.active = poll;
        if (poll != null) {
           AsyncTask.THREAD_POOL_EXECUTOR.execute(poll);
        }
    }

    @Override
    public final synchronized void execute(final Runnable r) {
        this.queue.offer(new TaskRunnable3(7, this, false, r));
        if (this.active == null) {
            scheduleNext();
        }
    }
}
