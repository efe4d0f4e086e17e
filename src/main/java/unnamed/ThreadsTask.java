/*
 * Runnable that passes its stored runnable and AtomicBoolean to one of two static Threads methods:
 * a for action 0, and c for any other value. The flag is the caller's own AtomicBoolean object,
 * shared by reference rather than copied.
 */
package unnamed;

import com.smaato.sdk.core.util.Threads;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ThreadsTask implements Runnable {
    public final Runnable runnable;
    public final AtomicBoolean flag;

    public final int action;

    public ThreadsTask(
            final Runnable runnable,
            final AtomicBoolean flag, int action) {
        this.action = action;
        this.runnable = runnable;
        this.flag = flag;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                Threads.a(this.runnable, this.flag);
                break;
            default:
                Threads.c(this.runnable, this.flag);
                break;
        }
    }
}
