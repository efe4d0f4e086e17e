/*
 * Binder interface that returns a home ads banner by string id and adds or removes HomeAdsAidl
 * listeners.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.ads.IHomeAdsBanner;

public interface IHomeAdsService extends IInterface {

	public IHomeAdsBanner getBanner(String id) throws RemoteException;

	public void addListener(HomeAdsAidl listener) throws RemoteException;

	public void removeListener(HomeAdsAidl listener) throws RemoteException;

}
