package unnamed;

import com.renlano.client.android.app.BaseApplication;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/** The payment systems of the app by name, and their binding to the payment service. */
public final class PaymentManager {
    public final BaseApplication application;
    /** Name to payment system, in the order they were added. */
    public final LinkedHashMap paymentSystems = new LinkedHashMap();
    /** How many activities hold the payment service bound. */
    public final AtomicInteger bindCount = new AtomicInteger();
    public Object appService;
    public Object serviceCallback;

    public PaymentManager(BaseApplication application) {
        this.application = application;
        GooglePlayBillingProvider googlePlay = new GooglePlayBillingProvider(application);
        paymentSystems.put(googlePlay.getProductId(), googlePlay);
    }

    public final Collection getPaymentSystems() {
        return paymentSystems.values();
    }
}
