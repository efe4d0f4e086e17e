/*
 * Ties a dialog to an AsyncTaskRunner held in callbacks, which is set from outside. onDialogShown
 * hands control to the inner TaskManager. TaskManager starts the runner once per fragment
 * instance, or dismisses the fragment when no runner is set. onCancel flips the runner's cancelled
 * flag.
 */
package com.renlano.client.android.utils.taskloader;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import unnamed.AsyncTaskRunner;

/**
 * The progress dialog of an AsyncTaskRunner: once shown it starts the runner's task, and it is
 * dismissed when the result has been delivered. Cancelling it drops the result.
 */
public class TaskProgressDialogFragment extends AbstractTaskProgressDialogFragment {
    /**
     * Null when the fragment exists without a runner having been given to it.
     */
    public AsyncTaskRunner callbacks;
    public final TaskManager taskManager = new TaskManager(this);

    @Override
    public void onDialogShown() {
        // Shows after the first do not start the task again.
        if (!taskManager.started) {
            taskManager.restart();
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (callbacks != null) {
            // Only the flag is set; the task itself is not stopped here.
            callbacks.cancelled = true;
        }
    }

    /** Starts the task of the dialog's runner. */
    public static final class TaskManager {
        public final TaskProgressDialogFragment fragment;
        public boolean started;

        public TaskManager(TaskProgressDialogFragment fragment) {
            this.fragment = fragment;
        }

        public final void restart() {
            AsyncTaskRunner runner = fragment.callbacks;
            if (runner == null) {
                // Re-created without its runner: nothing to wait for.
                fragment.dismissAllowingStateLoss();
                return;
            }
            // Set only when a runner exists, so a fragment that was dismissed for lack of one
            // never counts as started.
            started = true;
            // The runner gets a Handler on the main looper and this fragment, so it can report
            // back on the UI thread.
            runner.runTask(new Handler(Looper.getMainLooper()), fragment);
        }
    }
}
