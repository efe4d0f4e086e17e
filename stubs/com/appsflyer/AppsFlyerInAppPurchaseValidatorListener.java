// Stand-in for the AppsFlyer SDK's purchase validation listener (not served by any registry).
package com.appsflyer;

public interface AppsFlyerInAppPurchaseValidatorListener {
    void onValidateInApp();

    void onValidateInAppFailure(String error);
}
