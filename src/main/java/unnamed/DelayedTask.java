/*
 * Kind 15 compares the application's server time with the start time in arg. It posts a new task
 * of kind 16 to the UI thread only while the start is still ahead, and kind 16 shows the timeout
 * dialog with no argument.
 */
package unnamed;

import com.renlano.client.android.app.activities.GammonGameFragment;

/**
 * Kind 15, run in the background: looks at the server time again and, while the game's start
 * (arg) is still ahead, shows the start-wait dialog on the main thread.
 */
public final class DelayedTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;

    public DelayedTask(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        if (kind == 15) {
            final GammonGameFragment fragment = (GammonGameFragment) target;
            // arg must be a non-null Long; unboxing null throws here.
            long startTime = (Long) arg;
            if (fragment.getBaseApplication().getTimeInfo().serverTime < startTime) {
                // A second task of this class carries the UI step, so only the dialog itself runs
                // on the main thread.
                fragment.runOnUiThread(new DelayedTask(16, fragment, null));
            }
        } else if (kind == 16) {
            ((GammonGameFragment) target).showTimeoutDialog(null);
        }
    }
}
