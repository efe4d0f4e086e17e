// Stand-in for the AppsFlyer purchase connector's validation result (not served by any registry).
package com.appsflyer.internal.models;

public class InAppPurchaseValidationResult {
    public final boolean success;
    public final Object productPurchase;
    public final Object failureData;

    public InAppPurchaseValidationResult(boolean success, Object productPurchase, Object failureData) {
        this.success = success;
        this.productPurchase = productPurchase;
        this.failureData = failureData;
    }

    public boolean getSuccess() {
        return success;
    }

    public Object getProductPurchase() {
        return productPurchase;
    }

    public Object getFailureData() {
        return failureData;
    }
}
