/*
 * Dispatches a payment order event by kind. A cashier screen gets only processed orders, posted to
 * its UI thread. The payment manager passes every order to each of its payment systems.
 */
package unnamed;

import com.renlano.client.android.app.activities.CashierActivity;

/**
 * Receives the order events of the payment service. Kind 0 belongs to a cashier screen
 * (activity), which shows each processed order's chips arriving; kind 1 to the PaymentManager,
 * which hands each order to its payment systems.
 */
public final class PaymentServiceCallback {
    public final Object activity;
    public final int kind;

    public PaymentServiceCallback(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /** Called by the payment service on its own thread. */
    public final void onOrderChanged(PurchaseResult order) {
        if (kind == 0) {
            // Orders in any other state are ignored for the cashier screen. runOnUiThread is used
            // because this method runs on the payment service's thread.
            if (order.state == OrderState.PROCESSED) {
                ((CashierActivity) activity).runOnUiThread(new DispatchRunnable3(0, this, order));
            }
        } else {
            // Any kind other than 0 treats activity as a PaymentManager; any other object would
            // throw ClassCastException.
            for (BillingController paymentSystem : ((PaymentManager) activity).getPaymentSystems()) {
                paymentSystem.onProductsLoaded(order);
            }
        }
    }
}
