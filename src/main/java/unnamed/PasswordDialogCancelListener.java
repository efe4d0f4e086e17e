/*
 * Dialog cancel handler that wakes threads waiting on the task's String[] holder without storing
 * anything in it.
 */
package unnamed;

import android.content.DialogInterface;

/** A cancelled table password dialog: the waiting thread wakes up with no password in the holder. */
public final class PasswordDialogCancelListener implements DialogInterface.OnCancelListener {
    public final TaskRunnable3 task;
    public final int kind;

    public PasswordDialogCancelListener(TaskRunnable3 task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        String[] holder = (String[]) task.target;
        // notifyAll needs the holder's monitor, or it throws IllegalMonitorStateException;
        // holder[0] is left as it was.
        synchronized (holder) {
            holder.notifyAll();
        }
    }
}
