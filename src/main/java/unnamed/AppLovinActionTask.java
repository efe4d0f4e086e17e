/*
 * Runnable that holds an SDK object and a numeric kind so that one of six static calls can be
 * deferred to whatever executor runs it. The call is picked by kind: 0 through 4 each map to a
 * fixed call, and any other value, negatives included, reaches the default.
 */
package unnamed;

public final class AppLovinActionTask implements Runnable {
    public final int kind;
    public final com.applovin.impl.sdk.j sdk;

    public AppLovinActionTask(int kind, com.applovin.impl.sdk.j sdk) {
        this.kind = kind;
        this.sdk = sdk;
    }

    public final void run() {
        switch (this.kind) {
            case 0:
                com.applovin.impl.e2.c(this.sdk);
                return;
            case 1:
                com.applovin.impl.sdk.j.i(this.sdk);
                return;
            case 2:
                com.applovin.impl.sdk.j.k(this.sdk);
                return;
            case 3:
                com.applovin.impl.sdk.j.g(this.sdk);
                return;
            case 4:
                com.applovin.impl.sdk.j.j(this.sdk);
                return;
            default:
                com.applovin.impl.z7.e(this.sdk);
                return;
        }
    }
}
