/*
 * An AsyncTask whose string result, delivered on the UI thread, clears the pending task of the
 * attached TaskCompletion and completes it; with no holder set, nothing happens.
 */
package unnamed;

import android.os.AsyncTask;

public abstract class StringResultTask extends AsyncTask {
    public final AdSessionConfig callback;
    public TaskCompletion holder;

    public StringResultTask(AdSessionConfig callback) {
        this.callback = callback;
    }

    @Override
    public void onPostExecute(Object result) {
        onResult((String) result);
    }

    public void onResult(String result) {
        TaskCompletion holder = this.holder;
        if (holder != null) {
            holder.pendingTask = null;
            holder.complete();
        }
    }
}
