// Stand-in for the AppsFlyer SDK (not served by any registry): only the members this code calls.
package com.appsflyer.internal.connector.purcahse;

import com.android.billingclient.api.BillingResult;
import java.util.List;

public class AFPurchaseConnectorA1l {

    public static void a(AFPurchaseConnectorA1l target, BillingResult billingResult, List list) {
    }
}
