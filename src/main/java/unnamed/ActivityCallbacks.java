/*
 * Declares a single callback, so a lambda can receive the loaded price.
 */
package unnamed;

import com.renlano.client.android.services.payment.IPaymentSystemPrice;

/** Told the price of the content a BuyContentFragment buys, or null when none could be loaded. */
public interface ActivityCallbacks {
    void onPriceLoaded(IPaymentSystemPrice price);
}
