/*
 * Builds one BillingClient that reports back to this holder, and records in connected whether the
 * last setup succeeded. Connection and purchase events are logged. connected is false from
 * construction until onBillingSetupFinished reports OK, and it turns false again on disconnect.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

/** The process's Play Billing connection; it listens to its own connection and purchases. */
public final class BillingClientHolder implements BillingClientStateListener, PurchasesUpdatedListener {
    public static BillingClientHolder instance;

    public final BillingClient billingClient;
    public boolean connected;

    public BillingClientHolder(Context context) {
        // setListener(this) routes purchase updates from this client to onPurchasesUpdated below.
        billingClient = BillingClient.newBuilder(context).enablePendingPurchases().setListener(this).build();
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        // Any response code other than OK leaves connected false.
        connected = billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK;
        Log.d("BillingClientHolder", "Billing setup finished: " + billingResult.getResponseCode() + " " + billingResult.getDebugMessage());
    }

    @Override
    public void onBillingServiceDisconnected() {
        connected = false;
        Log.d("BillingClientHolder", "Billing service disconnected");
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        Log.d("BillingClientHolder", "Purchases updated: " + billingResult.getResponseCode());
    }
}
