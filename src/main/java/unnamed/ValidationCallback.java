/*
 * Receives the outcome of an in-app purchase validation and only writes it to the Android log
 * under the tag ko1: a debug entry on success and a warning on failure, each with the purchase and
 * its error list.
 */
package unnamed;

import android.util.Log;

import com.appodeal.ads.inapp.InAppPurchase;
import com.appodeal.ads.inapp.InAppPurchaseValidateCallback;

import java.util.List;

/** Logs Appodeal's answer to a purchase sent for validation; nothing waits for it. */
public final class ValidationCallback implements InAppPurchaseValidateCallback {
    @Override
    public final void onInAppPurchaseValidateSuccess(InAppPurchase purchase, List<Object> errors) {
        Log.d("ko1", "Appodeal validated purchase " + purchase + ", errors: " + errors);
    }

    @Override
    public final void onInAppPurchaseValidateFail(InAppPurchase purchase, List<Object> errors) {
        Log.w("ko1", "Appodeal failed to validate purchase " + purchase + ", errors: " + errors);
    }
}
