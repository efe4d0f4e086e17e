/*
 * Lazily creates one shared background task manager on the first get and returns that same manager
 * afterwards.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.bidmachine.utils.task.BackgroundTaskManager;
import io.bidmachine.utils.task.TaskManager;

public class TaskManagerHolder {

    @Nullable
    private static volatile TaskManager instance = null;

    @NonNull
    public static TaskManager get() {
        // Double-checked locking: volatile makes the new instance visible to other threads, and
        // the recheck inside the lock stops two threads creating separate managers.
        TaskManager localInstance = instance;
        if (localInstance == null) {
            synchronized (TaskManagerHolder.class) {
                localInstance = instance;
                if (localInstance == null) {
                    instance = localInstance = new BackgroundTaskManager();
                }
            }
        }
        return localInstance;
    }
}
