// Stand-in for a bundled SDK's thread factory settings (not served by any registry): what each new thread applies
// before its task.
package unnamed;

import android.os.StrictMode;

public final class ThreadSettings {
    public final int priority;
    /** null keeps the thread's policy. */
    public final StrictMode.ThreadPolicy threadPolicy;

    public ThreadSettings(int priority, StrictMode.ThreadPolicy threadPolicy) {
        this.priority = priority;
        this.threadPolicy = threadPolicy;
    }
}
