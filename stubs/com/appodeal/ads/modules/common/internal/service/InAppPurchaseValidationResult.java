// Stand-in for the Appodeal ad SDK's purchase validation result (not served by any registry): only the members this code calls.
package com.appodeal.ads.modules.common.internal.service;

public abstract class InAppPurchaseValidationResult {

    public static final class Success extends InAppPurchaseValidationResult {
        public Success(String source) {
        }
    }

    public static final class Failure extends InAppPurchaseValidationResult {
        public Failure(Object error) {
        }
    }
}
