/*
 * Receives home-ads callbacks over Binder under the HomeAdsListener interface descriptor and
 * replays them on the thread that built it. onTransact unmarshals each incoming call and routes it
 * to onBanners, onBanner or a posted emptied notifier; those methods post HomeAdsNotifier
 * runnables to handler rather than doing the work on the Binder thread.
 */
package unnamed;

import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.renlano.client.android.fragments.HomeAdsFragment;
import com.renlano.client.android.services.ads.IHomeAdsBanner;

import java.util.List;

public final class HomeAdsListenerStub extends Binder implements HomeAdsAidl {
    public final HomeAdsCallback listener;
    public final Handler handler;
    public final HomeAdsFragment fragment;

    public HomeAdsListenerStub(HomeAdsFragment fragment, HomeAdsCallback listener) {
        super();
        this.fragment = fragment;
        attachInterface(this, "com.renlano.client.android.services.ads.aidl.HomeAdsListener");
        this.listener = listener;
        // new Handler() binds to the constructing thread's Looper, so this stub must be created on
        // a thread that has one.
        handler = new Handler();
    }

    @Override
	public IBinder asBinder() {
        return this;
    }

    @Override
	public void onBanners(final List banners) {
        handler.post(new HomeAdsNotifier(this, banners));
    }

    @Override
	public void onBanner(final IHomeAdsBanner banner) {
        handler.post(new HomeAdsNotifier(this, banner));
    }

    @Override
	public void onEmptied() {
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Only codes in the call range must carry the descriptor; INTERFACE_TRANSACTION is
        // answered without that check.
        if(code >= Binder.FIRST_CALL_TRANSACTION && code <= Binder.LAST_CALL_TRANSACTION) {
            data.enforceInterface("com.renlano.client.android.services.ads.aidl.HomeAdsListener");
        }
        switch (code) {
            case INTERFACE_TRANSACTION: {
                reply.writeString("com.renlano.client.android.services.ads.aidl.HomeAdsListener");
                return true;
            }
            case 1: {
                this.onBanners(data.createTypedArrayList(IHomeAdsBanner.CREATOR));
                reply.writeNoException();
                return true;
            }
            case 2: {
                IHomeAdsBanner banner;
                // A leading int of 0 marks a null banner; otherwise the banner follows in the
                // parcel.
                if(data.readInt() != 0) {
                    banner = (IHomeAdsBanner) IHomeAdsBanner.CREATOR.createFromParcel(data);
                }
                else {
                    banner = null;
                }

                this.onBanner(banner);
                reply.writeNoException();
                return true;
            }
            case 3: {
                handler.post(new HomeAdsEmptiedNotifier(this));
                reply.writeNoException();
                return true;
            }
            // Acknowledged with no further action.
            case 4: {
                reply.writeNoException();
                return true;
            }
        }

        // Unknown codes go to Binder's default handling.
        return super.onTransact(code, data, reply, flags);
    }

}
