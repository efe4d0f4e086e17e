// Stand-in for the Play Billing library (not served with its dependencies here): only the members this code calls.
package com.android.billingclient.api;

public class AcknowledgePurchaseParams {

    public static AcknowledgePurchaseParams newBuilder() {
        return null;
    }

    public static Object setPurchaseToken(String value) {
        return null;
    }
}
