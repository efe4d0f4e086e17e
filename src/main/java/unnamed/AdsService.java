package unnamed;

import com.renlano.client.android.app.AppService;
import com.renlano.client.android.services.ads.IHomeAdsBanner;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The home ads service (id 12): the server's promotions.
 */
public final class AdsService extends ServiceModule {

    /** the ads of this session have arrived */
    public boolean loaded;
    public CopyOnWriteArrayList listeners;
    public ArrayList providers;

    public AdsService(AppService appService, int serviceId, String name, boolean authenticationRequired) {
        super(appService, serviceId, name, authenticationRequired);
    }

    /** Shows the banner as one of the service's pending dialogs. */
    public final void showBanner(IHomeAdsBanner banner) {
        appService.handler.post(new TaskRunnable3(6, banner, new DialogHostHolder(appService)));
    }
}
