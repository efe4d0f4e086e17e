// Stand-in for the Facebook SDK (not served with its dependencies here): only the members this code calls.
package com.facebook.appevents.iap;

import android.content.Context;

public class InAppPurchaseAutoLogger {

    /** Purchase auto-logging is off in the stand-in: nothing is logged. */
    public static void b(InAppPurchaseUtils.BillingClientVersion version, Context context) {
    }

    public static void c(InAppPurchaseUtils.BillingClientVersion version, Context context) {
    }
}
