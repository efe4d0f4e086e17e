/*
 * Callback that forwards to one of two static methods on the owner's class, passing owner and
 * callback: mode 0 calls u5.c, and any other mode calls u5.d. The fields are fixed at
 * construction, so each instance always takes the same branch.
 */
package unnamed;

public final class TaskRunnable4 implements com.yandex.mobile.ads.impl.p5.a {
    public final int mode;
    public final com.yandex.mobile.ads.impl.u5 owner;
    public final com.yandex.mobile.ads.impl.kl0 callback;

    public TaskRunnable4(com.yandex.mobile.ads.impl.u5 owner, com.yandex.mobile.ads.impl.kl0 callback, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.callback = callback;
    }

    @Override // com.yandex.mobile.ads.impl.p5.a
    public final void a() {
        switch (this.mode) {
            case 0:
                com.yandex.mobile.ads.impl.u5.c(this.owner, this.callback);
                return;
            default:
                com.yandex.mobile.ads.impl.u5.d(this.owner, this.callback);
                return;
        }
    }
}
