/*
 * Local counterpart of HomeAdsAidl with the same three calls but no RemoteException.
 */
package unnamed;

import com.renlano.client.android.services.ads.IHomeAdsBanner;

import java.util.List;

/** Gets HomeAdsListenerStub's calls on the thread that made the stub. */
public interface HomeAdsCallback {
    void onBanners(List banners);

    void onBanner(IHomeAdsBanner banner);

    void onEmptied();
}
