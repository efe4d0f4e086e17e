/*
 * Logs the result of subscription purchase validation under the tag "BaseApplication": failures at
 * error level with the messages and the throwable, successes as one debug line per map entry.
 */
package unnamed;

import android.util.Log;

import com.appsflyer.api.PurchaseClient;

import java.util.Map;

public final class SubscriptionValidationListener implements PurchaseClient.SubscriptionPurchaseValidationResultListener {
    @Override
    public final void onFailure(String validationMessages, Throwable error) {
        Log.e("BaseApplication", "[PurchaseConnector]: Subscription validation fail: " + validationMessages, error);
    }

    @Override
    public final void onResponse(Object results) {
        // results arrives untyped and is cast to a raw Map; a null result logs nothing, and each
        // entry prints through its toString.
        Map map = (Map) results;
        if (map != null) {
            for (Object entry : map.entrySet())
                Log.d("BaseApplication", "[PurchaseConnector]: Subscription validated: " + entry);
        }
    }
}
