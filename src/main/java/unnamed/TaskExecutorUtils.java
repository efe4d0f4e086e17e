/*
 * Submits the runnable to the TaskExecutor's serial executor instead of running it on the caller's
 * thread.
 */
package unnamed;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

public abstract class TaskExecutorUtils {
    public static void executeSerially(TaskExecutor taskExecutor, Runnable runnable2) {
        taskExecutor.getSerialTaskExecutor().execute(runnable2);
    }
}
