/*
 * Registry of payment systems keyed by name, filled in the constructor with a
 * GooglePlayBillingProvider under its product id; lookups go by that key.
 */
package unnamed;

import com.renlano.client.android.app.BaseApplication;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/** The payment systems of the app by name, and their binding to the payment service. */
public final class PaymentManager {
    public final BaseApplication application;
    /** Name to payment system, in the order they were added. */
    public final LinkedHashMap<String, BillingController> paymentSystems = new LinkedHashMap<String, BillingController>();
    /** How many activities hold the payment service bound. */
    public final AtomicInteger bindCount = new AtomicInteger();
    public Object appService;
    public Object serviceCallback;

    public PaymentManager(BaseApplication application) {
        this.application = application;
        GooglePlayBillingProvider googlePlay = new GooglePlayBillingProvider(application);
        // Keyed by getProductId(), so getPaymentSystem finds it only by that exact string; a later
        // put with the same key replaces the value but keeps its position.
        paymentSystems.put(googlePlay.getProductId(), googlePlay);
    }

    public final Collection<BillingController> getPaymentSystems() {
        // A live view of the map: later additions show up in it, and removing through it removes
        // from the map.
        return paymentSystems.values();
    }

    /** The payment system of that name, e.g. "googleplay", or null. */
    public final BillingController getPaymentSystem(String name) {
        return paymentSystems.get(name);
    }
}
