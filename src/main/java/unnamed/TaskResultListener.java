/*
 * Passes task state updates to a TaskCompletionSource. onFailure returns false without touching
 * the source. onResult completes the source with the state's value only for status 3, 4 or 5,
 * returning true then and false otherwise. trySetResult does not throw if the source is already
 * complete.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskResultListener implements TaskStateListener {
    public final TaskCompletionSource taskSource;

    public TaskResultListener(TaskCompletionSource taskCompletionSource) {
        this.taskSource = taskCompletionSource;
    }

    @Override
    public final boolean onFailure(Exception exc) {
        return false;
    }

    @Override
    public final boolean onResult(TaskState taskState) {
        int status = taskState.status;
        if (status != 3 && status != 4 && status != 5) {
            return false;
        }
        this.taskSource.trySetResult(taskState.value);
        return true;
    }
}
