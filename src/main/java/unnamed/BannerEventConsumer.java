/*
 * Adapts one BannerView.EventListener callback to a Consumer. The kind chosen at construction
 * picks which callback each accept call forwards its BannerView to.
 */
package unnamed;

import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.core.util.fi.Consumer;

public final class BannerEventConsumer implements Consumer {
    /**
     * Selects the callback: 0 loaded, 1 TTL expired, 2 impression. Any other value, including a
     * negative one, means clicked.
     */
    public final int kind;
    public final BannerView.EventListener listener;

    public BannerEventConsumer(BannerView.EventListener eventListener, int i) {
        this.kind = i;
        this.listener = eventListener;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                this.listener.onAdLoaded((BannerView) obj);
                return;
            case 1:
                this.listener.onAdTTLExpired((BannerView) obj);
                return;
            case 2:
                this.listener.onAdImpression((BannerView) obj);
                return;
            default:
                this.listener.onAdClicked((BannerView) obj);
                return;
        }
    }
}
