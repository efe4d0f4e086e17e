/*
 * Runs the home ads module. init asks the server for the banners, and handleMessage turns each
 * reply into IHomeAdsBanner objects, shows popup-slot ones as pending dialogs, swaps the stored
 * list and tells the registered listeners. Screens reach the module through HomeAdsBinder, which
 * looks banners up by slot in the stored list and manages the listener set. The stored list is
 * replaced, never edited, under the service's monitor, which getBanner also takes.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.app.AppService;
import com.renlano.client.android.services.ads.IHomeAdsBanner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The home ads service (id 12): the server's promotions. A banner of the "popup" slot is shown as a
 * pending dialog when it arrives; the others are looked up by their slot.
 */
public final class AdsService extends ServiceModule {

    public static final String POPUP_SLOT = "popup";

    /** the ads of this session have arrived */
    public boolean loaded;
    /** The screens' HomeAdsAidl listeners. */
    public CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
    /** The banners (IHomeAdsBanner) the server sent last. */
    public ArrayList providers = new ArrayList();

    public AdsService(AppService appService, int serviceId, String name, boolean authenticationRequired) {
        super(appService, serviceId, name, authenticationRequired);
    }

    /** Shows the banner as one of the service's pending dialogs. */
    public final void showBanner(IHomeAdsBanner banner) {
        appService.handler.post(new TaskRunnable3(6, banner, new DialogHostHolder(appService)));
    }

    @Override
    public final Object createBinder() {
        return new HomeAdsBinder(this);
    }

    @Override
    public final MessageMicro parseMessage(ByteStringMicro data) throws InvalidProtocolBufferMicroException {
        return new AdsMessage().mergeFrom(data.toByteArray());
    }

    @Override
    public final void init() {
        AdsMessage query = new AdsMessage();
        query.hasBannersQuery = true;
        query.bannersQuery = true;
        sendMessage(query);
    }

    @Override
    public final void deInit() {
        // Only the flag is cleared; the last banners stay, and getBanner still finds them until a
        // new message arrives.
        loaded = false;
    }

    @Override
    public final boolean handleMessage(MessageMicro message) {
        List<IHomeAdsBanner> banners = new ArrayList<IHomeAdsBanner>();
        for (HomeAdsBannerData data : ((AdsMessage) message).banners) {
            IHomeAdsBanner banner = new IHomeAdsBanner(data);
            banners.add(banner);
            // Popups are shown on every message that carries them, so a repeated push shows the
            // dialog again.
            if (POPUP_SLOT.equals(data.slot)) {
                showBanner(banner);
            }
        }
        synchronized (this) {
            // A new list is stored whole, so a getBanner running under the same lock sees either
            // the old set or the new one.
            providers = new ArrayList(banners);
            loaded = true;
        }
        // Listeners are called outside the lock, and the copy-on-write list iterates a snapshot,
        // so adding or removing listeners meanwhile does not disturb this loop.
        for (Object listener : listeners) {
            try {
                ((HomeAdsAidl) listener).onBanners(banners);
            } catch (RemoteException e) {
                // A failing listener is only logged and stays registered, and the others are still
                // called.
                Log.w("AdsService", "A home ads listener is gone", e);
            }
        }
        return true;
    }

    /** The module as the screens call it. */
    public static final class HomeAdsBinder extends Binder implements IHomeAdsService {
        public final AdsService service;

        public HomeAdsBinder(AdsService service) {
            this.service = service;
        }

        /** The banner of that slot the server sent, or null. */
        @Override
        public final IHomeAdsBanner getBanner(String id) {
            synchronized (service) {
                for (Object banner : service.providers) {
                    // The first banner whose slot equals the id wins, found by a linear search
                    // over the stored list.
                    if (((HomeAdsBannerData) ((IHomeAdsBanner) banner).message).slot.equals(id)) {
                        return (IHomeAdsBanner) banner;
                    }
                }
            }
            return null;
        }

        @Override
        public final void addListener(HomeAdsAidl listener) {
            // Registering the same listener twice keeps one entry.
            service.listeners.addIfAbsent(listener);
        }

        @Override
        public final void removeListener(HomeAdsAidl listener) {
            service.listeners.remove(listener);
        }

        @Override
        public final IBinder asBinder() {
            return this;
        }
    }
}
