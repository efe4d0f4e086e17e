/*
 * Runs an AsyncTaskLoader's loadInBackground on a shared cached thread pool and posts the outcome
 * back through a handler. execute either shows a TaskProgressDialogFragment, which gets this
 * runner as its callbacks and starts the run itself, or calls runTask at once with a main-looper
 * handler. TaskWorker loads, then posts either two dialog tasks or a ResultDelivery that calls
 * onTaskFinished.
 */
package unnamed;

import android.app.FragmentManager;
import android.content.AsyncTaskLoader;
import android.os.Handler;
import android.os.Looper;

import com.renlano.client.android.utils.taskloader.TaskProgressDialogFragment;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs one loader's loadInBackground off the UI thread, optionally behind a full-screen progress
 * dialog, and hands the result to the listener on the UI thread.
 */
public final class AsyncTaskRunner {
    /**
     * Shared by all runners; the cached pool makes new threads as runs overlap and reuses idle
     * ones.
     */
    public static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    public final FragmentManager fragmentManager;
    public final AsyncTaskLoader task;
    public final String progressMessage;
    /** Null keeps the progress dialog cancelable; a cancelled run delivers no result. */
    public Boolean cancelable;
    public boolean showProgress;
    /** Gets the result, unless it reports itself cancelled by then. */
    public ResultCallback listener;
    /** Runs after the result was delivered. */
    public Runnable finishListener;
    public boolean cancelled;

    public AsyncTaskRunner(FragmentManager fragmentManager, AsyncTaskLoader task, String progressMessage) {
        this.fragmentManager = fragmentManager;
        this.task = task;
        this.progressMessage = progressMessage;
    }

    public final void execute() {
        // Without a fragment manager the run goes ahead with no dialog, even when showProgress is
        // set.
        if (showProgress && fragmentManager != null) {
            // The dialog starts the task once it is on screen.
            TaskProgressDialogFragment dialog = new TaskProgressDialogFragment();
            dialog.callbacks = this;
            if (cancelable != null) {
                dialog.setCancelable(cancelable.booleanValue());
            }
            dialog.show(fragmentManager, "AsyncTaskRunner");
        } else {
            // A main-looper handler whatever thread calls execute, so onTaskFinished runs on the
            // UI thread.
            runTask(new Handler(Looper.getMainLooper()), null);
        }
    }

    /** Loads in the background; the result comes back through the handler's thread. */
    public final void runTask(final Handler handler, final TaskProgressDialogFragment dialog) {
        EXECUTOR.execute(new TaskWorker(this, handler, dialog));
    }

    public final void onTaskFinished(Object result) {
        if (!cancelled && listener != null && !listener.isCancelled()) {
            listener.onResult(result);
        }
        // finishListener runs even when the result was dropped, whether for cancellation or for a
        // missing listener.
        if (finishListener != null) {
            finishListener.run();
        }
    }

    /** The background half of a run. */
    public static final class TaskWorker implements Runnable {
        public final AsyncTaskRunner runner;
        public final Handler handler;
        public final TaskProgressDialogFragment dialog;

        public TaskWorker(AsyncTaskRunner runner, Handler handler, TaskProgressDialogFragment dialog) {
            this.runner = runner;
            this.handler = handler;
            this.dialog = dialog;
        }

        @Override
        public void run() {
            Object result;
            try {
                result = runner.task.loadInBackground();
            } catch (RuntimeException e) {
                android.util.Log.e("AsyncTaskRunner", "Task failed", e);
                result = null;
            }
            if (dialog != null) {
                // In the dialog path these two posts run in order on the handler, and
                // onTaskFinished is not called from here.
                handler.post(new RunnableTask(25, dialog, result));
                handler.post(new UiActionRunnable(dialog, 2));
            } else {
                handler.post(new ResultDelivery(runner, result));
            }
        }
    }

    /** Gives the result to the runner on the UI thread when no dialog hosts the run. */
    public static final class ResultDelivery implements Runnable {
        public final AsyncTaskRunner runner;
        public final Object result;

        public ResultDelivery(AsyncTaskRunner runner, Object result) {
            this.runner = runner;
            this.result = result;
        }

        @Override
        public void run() {
            runner.onTaskFinished(result);
        }
    }
}
