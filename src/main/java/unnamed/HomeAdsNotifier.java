/*
 * A Runnable carrying either a banner list or a single banner; each constructor leaves the other
 * payload null.
 */
package unnamed;

import com.renlano.client.android.services.ads.IHomeAdsBanner;

import java.util.List;

/** Hands a banner list, or one banner, from the stub's binder thread to its callback. */
public final class HomeAdsNotifier implements Runnable {
    public final HomeAdsListenerStub stub;
    public final List banners;
    public final IHomeAdsBanner banner;

    public HomeAdsNotifier(HomeAdsListenerStub stub, List banners) {
        this.stub = stub;
        this.banners = banners;
        this.banner = null;
    }

    public HomeAdsNotifier(HomeAdsListenerStub stub, IHomeAdsBanner banner) {
        this.stub = stub;
        this.banners = null;
        this.banner = banner;
    }

    @Override
    public final void run() {
        // The list wins whenever it is non-null; a null list passed to the first constructor falls
        // through to onBanner(null).
        if (banners != null) {
            stub.listener.onBanners(banners);
        } else {
            stub.listener.onBanner(banner);
        }
    }
}
