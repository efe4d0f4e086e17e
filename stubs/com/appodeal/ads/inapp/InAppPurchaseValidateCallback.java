// Stand-in for Appodeal's purchase-validation listener (not served by any registry).
package com.appodeal.ads.inapp;

import java.util.List;

public interface InAppPurchaseValidateCallback {
    void onInAppPurchaseValidateSuccess(InAppPurchase purchase, List<Object> errors);

    void onInAppPurchaseValidateFail(InAppPurchase purchase, List<Object> errors);
}
