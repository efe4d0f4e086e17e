// Stand-in for the Facebook SDK (not served with its dependencies here): only the members this code calls.
package com.facebook.appevents.iap;

import java.util.List;

public class InAppPurchaseBillingClientWrapperV5V7 {

    public static void b(InAppPurchaseBillingClientWrapperV5V7 target, Runnable runnable, InAppPurchaseUtils.IAPProductType iAPProductType, List list) {
    }
}
