// Stand-in for the Play Billing client (the real one binds the Play Store): it connects, but sells
// nothing. A purchase flow ends with the item unavailable and product queries find no item, unless a
// test queues a purchase through payNextFlow.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BillingClient {
    public static final class BillingResponseCode {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int DEVELOPER_ERROR = 5;
        public static final int ITEM_ALREADY_OWNED = 7;
    }

    public static final class SkuType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";
    }

    /** Purchases a test has queued; each flow hands out the first one. */
    private static final List<Purchase> queuedPurchases = new ArrayList<>();

    private final PurchasesUpdatedListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean ready;

    BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /** Only a test calls this: the next purchase flow pays with the given purchase. */
    public static synchronized void payNextFlow(Purchase purchase) {
        queuedPurchases.add(purchase);
    }

    private static synchronized Purchase takeQueuedPurchase() {
        return queuedPurchases.isEmpty() ? null : queuedPurchases.remove(0);
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * isReady turns true and OK is posted at once; Play Billing becomes ready only after binding
     * the Play Store service, and can report BILLING_UNAVAILABLE instead.
     */
    public void startConnection(BillingClientStateListener stateListener) {
        ready = true;
        handler.post(() -> stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK, "")));
    }

    public void endConnection() {
        ready = false;
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready)
            return new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED, "Not connected");
        Purchase paid = takeQueuedPurchase();
        if (listener != null) {
            handler.post(() -> {
                if (paid != null)
                    listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.OK, ""), Collections.singletonList(paid));
                else
                    listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.ITEM_UNAVAILABLE, "Item unavailable"), null);
            });
        }
        return new BillingResult(BillingResponseCode.OK, "");
    }

    /** Nothing was ever bought here, so the owned list is empty. */
    public void queryPurchasesAsync(String skuType, PurchasesResponseListener responseListener) {
        int code = ready ? BillingResponseCode.OK : BillingResponseCode.SERVICE_DISCONNECTED;
        handler.post(() -> responseListener.onQueryPurchasesResponse(new BillingResult(code, ""), new ArrayList<>()));
    }

    /** The store publishes no product: the answer lists none, as for unknown SKUs. */
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
        int code = ready ? BillingResponseCode.OK : BillingResponseCode.SERVICE_DISCONNECTED;
        handler.post(() -> responseListener.onSkuDetailsResponse(new BillingResult(code, ""), new ArrayList<>()));
    }

    /** A consumed purchase can be bought again; the store only needs the client connected. */
    public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
        int code = ready ? BillingResponseCode.OK : BillingResponseCode.SERVICE_DISCONNECTED;
        handler.post(() -> listener.onConsumeResponse(new BillingResult(code, ""), params.getPurchaseToken()));
    }

    /**
     * Answers OK for any token while connected; Play Billing checks the token against the
     * account's purchases.
     */
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        int code = ready ? BillingResponseCode.OK : BillingResponseCode.SERVICE_DISCONNECTED;
        handler.post(() -> listener.onAcknowledgePurchaseResponse(new BillingResult(code, "")));
    }

    public static class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Does nothing, and build works without it; Play Billing's build throws unless pending
         * purchases were enabled.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            if (listener == null)
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            return new BillingClient(listener);
        }
    }
}
