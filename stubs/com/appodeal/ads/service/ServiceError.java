// Stand-in for the Appodeal ad SDK's service errors (not served by any registry): only the members this code calls.
package com.appodeal.ads.service;

public abstract class ServiceError {

    public static abstract class Appsflyer extends ServiceError {

        public static final class PurchaseValidationError extends Appsflyer {
            public PurchaseValidationError(String message) {
            }
        }
    }
}
