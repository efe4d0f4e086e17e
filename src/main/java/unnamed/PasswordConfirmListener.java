/*
 * Dialog button handler that stores the typed text in the first slot of the task's String[] and
 * wakes every thread waiting on that array.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.EditText;

/**
 * The OK of the table password dialog (TaskRunnable3 kind 19): the typed password goes to the
 * holder (the task's target) and the thread waiting on the holder wakes up.
 */
public final class PasswordConfirmListener implements DialogInterface.OnClickListener {
    public final TaskRunnable3 task;
    public final EditText editor;

    public PasswordConfirmListener(TaskRunnable3 task, EditText editor) {
        this.task = task;
        this.editor = editor;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        String[] holder = (String[]) task.target;
        // task.target must be a String array with at least one slot; writing under its lock lets
        // the waiter see holder[0] once it reacquires the lock.
        synchronized (holder) {
            holder[0] = editor.getText().toString();
            holder.notifyAll();
        }
    }
}
