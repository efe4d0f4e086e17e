/*
 * Adapts a two-field context to the cp0.a callback interface. When invoked, it forwards the stored
 * target and error, plus the argument cast to tc, to one static sx method chosen by mode.
 */
package unnamed;

public final class DispatchCallback implements com.yandex.mobile.ads.impl.cp0.a {
    public final int mode;
    public final com.yandex.mobile.ads.impl.tc.a target;
    public final Exception error;

    public DispatchCallback(final com.yandex.mobile.ads.impl.tc.a target, final Exception error, final int mode) {
        this.mode = mode;
        this.target = target;
        this.error = error;
    }

    @Override
    public final void invoke(final Object o) {
        // Mode 0 calls G, 1 calls s, 2 calls C, and any other mode calls d0. Placing default
        // before case 0 does not change matching. An argument that is not a tc throws
        // ClassCastException before any call.
        switch (this.mode) {
            case 2: {
                com.yandex.mobile.ads.impl.sx.C(this.target, this.error, (com.yandex.mobile.ads.impl.tc)o);
                return;
            }
            case 1: {
                com.yandex.mobile.ads.impl.sx.s(this.target, this.error, (com.yandex.mobile.ads.impl.tc)o);
                return;
            }
            default: {
                com.yandex.mobile.ads.impl.sx.d0(this.target, this.error, (com.yandex.mobile.ads.impl.tc)o);
                return;
            }
            case 0: {
                com.yandex.mobile.ads.impl.sx.G(this.target, this.error, (com.yandex.mobile.ads.impl.tc)o);
                return;
            }
        }
    }
}
