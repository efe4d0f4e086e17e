package unnamed;

import com.renlano.client.android.app.AppService;

/**
 * The payment service (id 17): prices and purchase validation.
 */
public final class PaymentService extends ServiceModule {

    /** numbers the payment requests */
    public SequenceCounter requestCounter;
    public PaymentManager paymentManager;

    public PaymentService(AppService appService, int serviceId, String name, boolean authenticationRequired) {
        super(appService, serviceId, name, authenticationRequired);
    }
}
