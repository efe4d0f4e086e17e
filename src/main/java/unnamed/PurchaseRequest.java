/*
 * Background loader that calls buyContent on the payment service with the content name, the
 * payment system and the price's id, plus an empty extra list. Its result is whatever the service
 * returns. It returns null when there is no service, or on a RemoteException, which is logged.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.app.BaseApplication;

import java.util.ArrayList;

/**
 * Asks the server for the order of a content bought in a payment system other than the store;
 * its result is the IContentBuyResponse, or null when the service is gone.
 */
public final class PurchaseRequest extends BaseAsyncLoader {
    public final IPaymentService paymentService;
    public final String paymentSystem;
    public final ProfileMessage price;
    public final String contentName;

    public PurchaseRequest(BaseApplication app, IPaymentService paymentService, String paymentSystem,
            ProfileMessage price, String contentName) {
        super(app);
        this.paymentService = paymentService;
        this.paymentSystem = paymentSystem;
        this.price = price;
        this.contentName = contentName;
    }

    @Override
    public final Object loadInBackground() {
        if (paymentService == null) {
            return null;
        }
        try {
            // Only priceId is taken from the price message, and the list is new and empty on each
            // call.
            return paymentService.buyContent(contentName, paymentSystem, price.priceId, new ArrayList());
        } catch (RemoteException e) {
            Log.e("PurchaseRequest", "buyContent", e);
            return null;
        }
    }
}
