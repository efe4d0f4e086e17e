// Stand-in for the AppsFlyer purchase connector (not served by any registry): only the members this app calls.
package com.appsflyer.api;

import android.content.Context;

public class PurchaseClient {
    /** Results arrive as a map from purchase token to validation result. */
    public interface InAppPurchaseValidationResultListener {
        void onResponse(Object result);

        void onFailure(String message, Throwable error);
    }

    public interface SubscriptionPurchaseValidationResultListener {
        void onResponse(Object result);

        void onFailure(String message, Throwable error);
    }

    public final Context context;
    public final Store store;
    public final InAppPurchaseValidationResultListener inAppListener;
    public final SubscriptionPurchaseValidationResultListener subscriptionListener;
    public boolean observing;

    /**
     * The builder's logSubscriptions, autoLogInApps and sandbox flags are not carried into the
     * client and change nothing here, whereas the AppsFlyer purchase connector acts on them.
     */
    PurchaseClient(Builder builder) {
        this.context = builder.context;
        this.store = builder.store;
        this.inAppListener = builder.inAppListener;
        this.subscriptionListener = builder.subscriptionListener;
    }

    /** No store is reached here, so no transaction is ever observed. */
    public void startObservingTransactions() {
        observing = true;
    }

    public static class Builder {
        final Context context;
        final Store store;
        boolean logSubscriptions;
        boolean autoLogInApps;
        boolean sandbox;
        InAppPurchaseValidationResultListener inAppListener;
        SubscriptionPurchaseValidationResultListener subscriptionListener;

        public Builder(Context context, Store store) {
            this.context = context;
            this.store = store;
        }

        public Builder logSubscriptions(boolean value) {
            logSubscriptions = value;
            return this;
        }

        public Builder autoLogInApps(boolean value) {
            autoLogInApps = value;
            return this;
        }

        public Builder setSandbox(boolean value) {
            sandbox = value;
            return this;
        }

        public Builder setSubscriptionValidationResultListener(SubscriptionPurchaseValidationResultListener listener) {
            subscriptionListener = listener;
            return this;
        }

        public Builder setInAppValidationResultListener(InAppPurchaseValidationResultListener listener) {
            inAppListener = listener;
            return this;
        }

        public PurchaseClient build() {
            return new PurchaseClient(this);
        }
    }
}
