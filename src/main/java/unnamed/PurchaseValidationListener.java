/*
 * Logs the outcome of in-app purchase validation: onFailure logs the message and throwable as an
 * error, and onResponse logs one debug line per purchase token in the result map.
 */
package unnamed;

import android.util.Log;

import com.appsflyer.api.PurchaseClient;
import com.appsflyer.internal.models.InAppPurchaseValidationResult;

import java.util.Iterator;
import java.util.Map;

public final class PurchaseValidationListener implements PurchaseClient.InAppPurchaseValidationResultListener {
    @Override
    public final void onFailure(String validationMessages, Throwable error) {
        Log.e("BaseApplication", "[PurchaseConnector]: Validation fail: " + validationMessages, error);
    }

    @Override
    public final void onResponse(Object results) {
        Map map = (Map) results;
        // A null map logs nothing. The body checks hasNext before reading, so an empty map exits
        // after one pass without touching an entry.
        if (map != null) {
            Iterator iterator = map.entrySet().iterator();
            do {
                if (iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    String string = (String) entry.getKey();
                    InAppPurchaseValidationResult result = (InAppPurchaseValidationResult) entry.getValue();
                    // Successes log the product purchase and failures the failure data, each with
                    // the entry's token.
                    if (result.getSuccess()) {
                        Log.d("BaseApplication", "[PurchaseConnector]: Product with Purchase Token " + string + " was validated successfully, productPurchase: " + result.getProductPurchase());
                        continue;
                    }
                    Log.d("BaseApplication", "[PurchaseConnector]: Subscription with Purchase Token " + string + " wasn't validated successfully, failureData: " + result.getFailureData());
                    continue;
                }
            } while (iterator.hasNext());
        }
    }
}
