/*
 * Asks each payment system known to the application's payment manager to restore purchases, and
 * reports with a Boolean whether every call returned without throwing.
 */
package com.renlano.client.android.app.activities;

import android.content.Context;
import android.util.Log;

import com.renlano.client.android.app.BaseApplication;

import java.util.Collection;

import unnamed.BillingController;
import unnamed.ContextProvider;

/**
 * Has every payment system look up the user's purchases again, so bought items that were not
 * credited are. Runs in the background for the settings screen; the result is TRUE when every
 * system was asked.
 */
public final class RestorePurchasesRequest implements ContextProvider {

    @Override
    public final Object createFor(Context context) {
        BaseApplication app = (BaseApplication) context.getApplicationContext();
        boolean all = true;
        for (BillingController system : (Collection<BillingController>) app.paymentManager.getPaymentSystems()) {
            try {
                system.restorePurchases();
            } catch (Exception e) {
                Log.e("RestorePurchases", "Can't restore purchases of " + system.getProductId(), e);
                // A failing system is logged and skipped, the remaining systems are still asked,
                // and the result becomes false; with no systems at all the result stays true.
                all = false;
            }
        }
        return all;
    }
}
