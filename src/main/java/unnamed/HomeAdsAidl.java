/*
 * Remote side of the home ads updates: three notifications, each declared to throw RemoteException
 * as binder calls do.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.ads.IHomeAdsBanner;

import java.util.List;

/** The home ads service's listener (HomeAdsListener): the banner list, one banner, or none left. */
public interface HomeAdsAidl extends IInterface {
    void onBanners(List banners) throws RemoteException;

    void onBanner(IHomeAdsBanner banner) throws RemoteException;

    void onEmptied() throws RemoteException;
}
