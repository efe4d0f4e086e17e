/*
 * Scheduler task that wraps a Runnable with a time and a blocking flag, and runs it directly.
 * toString gives, for example, "Task[Foo@1b6d3586, 1000, Non-blocking]": the runnable's simple
 * class name, its hex address, the base class's submissionTime and the mode.
 */
package unnamed;

import kotlinx.coroutines.DebugStringsKt;

public final class ScheduledTask extends SchedulerTask {
    public final Runnable task;

    public ScheduledTask(long runTimeNanos, Runnable task, boolean isBlocking) {
        super(runTimeNanos, isBlocking);
        this.task = task;
    }

    public final void run() {
        this.task.run();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Task[");
        Runnable runnable = this.task;
        sb.append(runnable.getClass().getSimpleName());
        sb.append('@');
        sb.append(DebugStringsKt.getHexAddress(runnable));
        sb.append(", ");
        sb.append(this.submissionTime);
        sb.append(", ");
        return sb.append(this.blocking ? "Blocking" : "Non-blocking").append(']').toString();
    }
}
