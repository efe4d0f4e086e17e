/*
 * Runs one of two static calls on the stored target when executed. Kind 0 selects one call and any
 * other kind selects the other.
 */
package unnamed;

import com.inmobi.media.g6;

public final class StaticTaskRunnable implements Runnable {
    public final g6 target;
    public final int kind;

    public StaticTaskRunnable(g6 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                g6.b(target);
                return;
            default:
                g6.a(target);
                return;
        }
    }
}
