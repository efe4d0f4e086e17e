// Stand-in for the Facebook SDK (not served with its dependencies here): only the members this code calls.
package com.facebook.appevents.iap;

import java.util.List;

public class InAppPurchaseBillingClientWrapperV2V4 {

    public static void c(InAppPurchaseBillingClientWrapperV2V4 target, Runnable runnable, InAppPurchaseUtils.IAPProductType iAPProductType, List list) {
    }
}
