// Stand-in for Play Billing's owned-purchases listener (the real client binds the Play Store).
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases);
}
