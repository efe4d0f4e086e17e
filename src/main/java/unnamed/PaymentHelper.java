/*
 * Holds what a purchase needs, namely the purchaser, a raw list of prices and untyped parameters,
 * plus the Purchaser interface that performs the buy.
 */
package unnamed;

import com.renlano.client.android.services.payment.IPaymentSystemPrice;

import java.util.List;

/**
 * A purchase of the first of prices with paymentParams through paymentService (TaskRunnable2 kind
 * 25); the result comes to ActionWrapper kind 9 with this helper and its done flag.
 */
public final class PaymentHelper {
    public final Purchaser paymentService;
    public final List prices;
    public final Object paymentParams;

    public PaymentHelper(Purchaser paymentService, List prices, Object paymentParams) {
        this.paymentService = paymentService;
        this.prices = prices;
        this.paymentParams = paymentParams;
    }

    /** What buys a price; callback gets the outcome. */
    public interface Purchaser {
        void purchase(IPaymentSystemPrice price, Object params, Object callback);
    }
}
