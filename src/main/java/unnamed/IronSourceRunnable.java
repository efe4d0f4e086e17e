/*
 * Calls one of two static methods with the stored target, chosen by kind: yr.i for 0 and yr$b.c
 * for any other value.
 */
package unnamed;

import com.ironsource.yr$b;

public final class IronSourceRunnable implements Runnable {
    public final int kind;
    public final com.ironsource.nr target;

    public IronSourceRunnable(com.ironsource.nr target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        com.ironsource.nr target = this.target;
        switch (kind) {
            case 0:
                com.ironsource.yr.i(target);
                return;
            default:
                yr$b.c(target);
                return;
        }
    }
}
