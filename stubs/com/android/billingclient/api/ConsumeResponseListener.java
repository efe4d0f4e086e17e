// Stand-in for Play Billing's consume callback (the real client binds the Play Store).
package com.android.billingclient.api;

public interface ConsumeResponseListener {
    void onConsumeResponse(BillingResult billingResult, String purchaseToken);
}
