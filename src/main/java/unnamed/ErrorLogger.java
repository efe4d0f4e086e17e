/*
 * Completion listener that writes a debug line on success and a warning with the task's exception
 * on failure, tagging both with kind. It never rethrows or retries.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/** Logs how a task ended and does nothing else; kind 3 is the Play Games sign-in. */
public final class ErrorLogger implements OnCompleteListener {
    public final int kind;

    public ErrorLogger(int kind) {
        this.kind = kind;
    }

    @Override
    public void onComplete(Task task) {
        if (task.isSuccessful())
            Log.d("oo1", "Task " + kind + " completed");
        else
            Log.w("oo1", "Task " + kind + " failed", task.getException());
    }
}
