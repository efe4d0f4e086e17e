/*
 * Runnable that hands its stored z0 target to one of three static z0 methods, picked by the type
 * fixed at construction: 0 calls i, 1 calls f, and any other value calls d.
 */
package unnamed;

public final class AdActionTask implements Runnable {
    public final int type;
    public final com.applovin.impl.z0 target;

    public AdActionTask(com.applovin.impl.z0 adTarget, int i) {
        this.type = i;
        this.target = adTarget;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                com.applovin.impl.z0.i(this.target);
                return;
            case 1:
                com.applovin.impl.z0.f(this.target);
                return;
            default:
                com.applovin.impl.z0.d(this.target);
                return;
        }
    }
}
