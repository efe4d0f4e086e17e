// Stand-in for Play Billing's acknowledge callback (the real client binds the Play Store).
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
