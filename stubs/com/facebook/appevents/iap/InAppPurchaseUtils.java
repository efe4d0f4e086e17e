// Stand-in for the Facebook SDK (not served with its dependencies here): only the members this code calls.
package com.facebook.appevents.iap;

public class InAppPurchaseUtils {

    public static class IAPProductType {
    }

    public static class BillingClientVersion {
    }
}
