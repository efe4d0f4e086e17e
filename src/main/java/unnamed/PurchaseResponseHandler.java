/*
 * Billing library listener for both the consume and the acknowledge call on one purchase, holding
 * the purchase so that its order id can be logged. Each callback only checks the response code: it
 * logs a debug line on OK and an error with the debug message otherwise. Neither callback retries.
 */
package unnamed;

import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;

/**
 * The store's answer to consuming or acknowledging a purchase the server already credited. Only
 * the outcome is logged: the purchase was paid for either way.
 */
public final class PurchaseResponseHandler implements ConsumeResponseListener, AcknowledgePurchaseResponseListener {
    public final GooglePlayBillingProvider provider;
    public final Purchase purchase;

    public PurchaseResponseHandler(GooglePlayBillingProvider provider, Purchase purchase) {
        this.provider = provider;
        this.purchase = purchase;
    }

    @Override
    public final void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
        // 0 is BillingResponseCode.OK
        if (billingResult.getResponseCode() == 0) {
            // The token argument isn't used; the order id comes from the stored purchase.
            Log.d("ko1", "purchase consumed: " + purchase.getOrderId());
        } else {
            Log.e("ko1", "can't consume purchase " + purchase.getOrderId() + ": " + billingResult.getDebugMessage());
        }
    }

    @Override
    public final void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        // The same check as for consuming: 0 is OK, and any other code is logged as an error.
        if (billingResult.getResponseCode() == 0) {
            Log.d("ko1", "purchase acknowledged: " + purchase.getOrderId());
        } else {
            Log.e("ko1", "can't acknowledge purchase " + purchase.getOrderId() + ": " + billingResult.getDebugMessage());
        }
    }
}
