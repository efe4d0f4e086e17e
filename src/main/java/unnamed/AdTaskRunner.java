/*
 * Wraps a target object and an int kind as a Runnable, so the pair can be handed to an executor or
 * handler and run later. run() picks one of eleven static methods on the target's class by kind
 * and passes the target to it, and the object keeps no other state.
 */
package unnamed;

public final class AdTaskRunner implements Runnable {
    public final int kind;
    public final com.applovin.impl.y3 target;

    public AdTaskRunner(com.applovin.impl.y3 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                com.applovin.impl.y3.t(this.target);
                return;
            case 1:
                com.applovin.impl.y3.k(this.target);
                return;
            case 2:
                com.applovin.impl.y3.r(this.target);
                return;
            case 3:
                com.applovin.impl.y3.o(this.target);
                return;
            case 4:
                com.applovin.impl.y3.s(this.target);
                return;
            case 5:
                com.applovin.impl.y3.m(this.target);
                return;
            case 6:
                com.applovin.impl.y3.q(this.target);
                return;
            case 7:
                com.applovin.impl.y3.i(this.target);
                return;
            case 8:
                com.applovin.impl.y3.u(this.target);
                return;
            case 9:
                com.applovin.impl.y3.l(this.target);
                return;
            // Any kind outside 0 to 9, negative values included, lands here.
            default:
                com.applovin.impl.y3.n(this.target);
                return;
        }
    }
}
