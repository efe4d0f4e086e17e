/*
 * Runnable that calls one of three static S5 methods on target. kind chooses which: 0, 1, or any
 * other value.
 */
package unnamed;

import com.inmobi.media.S5;

public final class SdkRunnable implements Runnable {
    public final int kind;

    public final S5 target;

    public SdkRunnable(S5 s, int i) {
        this.kind = i;
        this.target = s;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                S5.x(this.target);
                return;
            case 1:
                S5.A(this.target);
                return;
            default:
                S5.z(this.target);
                return;
        }
    }
}
