/*
 * Connects the app's payment flow to Google Play Billing. restorePurchases creates and connects a
 * BillingClient with this object as purchase listener. Once the payment service is bound, owned
 * in-app items and subscriptions are queried, and purchase flows are launched from a price's
 * SkuDetails. Completed purchases arrive in onPurchasesUpdated, where each is sent to the server
 * and, when a public key is configured, validated through Appodeal. The initInProgress and
 * disposePending flags let a dispose request made during setup wait until it can run, and
 * querySkuDetails, which onPurchaseHistory and onPurchasesUpdated call, blocks its thread for up
 * to 30 seconds.
 */
package unnamed;

import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.appodeal.ads.Appodeal;
import com.appodeal.ads.inapp.InAppPurchase;
import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.activities.BaseActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.payment.IPaymentDataParameters;
import com.renlano.client.android.services.payment.IPaymentSystemPrice;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class GooglePlayBillingProvider extends BillingController implements PurchasesUpdatedListener {
    public static final int RESPONSE_OK = 0;
    public BillingClient billingClient;
    /**
     * Records that the client should be shut down; disposeBillingClient acts on it only when no
     * setup is running.
     */
    public boolean disposePending;
    /**
     * Set when a connection attempt starts; while true, restorePurchases does nothing and
     * disposeBillingClient only sets disposePending.
     */
    public boolean initInProgress;

    public GooglePlayBillingProvider(BaseApplication baseApplication) {
        super(baseApplication);
    }

    /**
     * Always adds the purchase JSON under INAPP_PURCHASE_DATA, and adds INAPP_DATA_SIGNATURE only
     * for a non-empty signature, so the list has one or two entries.
     */
    public static ArrayList createPayDataParams(Purchase purchase) {
        ArrayList arrayList = new ArrayList();
        PaymentDataParameter dataParameter = new PaymentDataParameter();
        dataParameter.hasKey = true;
        dataParameter.key = "INAPP_PURCHASE_DATA";
        String originalJson = purchase.getOriginalJson();
        Log.d("ko1", "createPayDataParams: originalJson=" + originalJson);
        dataParameter.hasValue = true;
        dataParameter.value = originalJson;
        arrayList.add(new IPaymentDataParameters(dataParameter));
        String signature = purchase.getSignature();
        if (!StringUtils.isEmpty(signature)) {
            PaymentDataParameter signatureParameter = new PaymentDataParameter();
            signatureParameter.hasKey = true;
            signatureParameter.key = "INAPP_DATA_SIGNATURE";
            signatureParameter.hasValue = true;
            signatureParameter.value = signature;
            arrayList.add(new IPaymentDataParameters(signatureParameter));
        }
        return arrayList;
    }

    @Override
    public final void startPurchase(BaseActivity baseActivity, IPaymentSystemPrice iPaymentSystemPrice, String contentName) {
        ProfileMessage profileMessage = (ProfileMessage) iPaymentSystemPrice.message;
        SkuDetails skuDetails = iPaymentSystemPrice.skuDetails;
        Log.d("ko1", "buyContent: content: " + profileMessage + ", contentName: " + contentName);
        String productId = profileMessage.productId;
        StringBuilder builder = new StringBuilder("Launching purchase flow for ").append(contentName).append(" ");
        builder.append(profileMessage.title).append(", productId: ").append(productId).append(", priceId: ");
        builder.append(profileMessage.priceId);
        Log.d("ko1", builder.toString());
        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetails)
                .setObfuscatedAccountId(contentName)
                .setObfuscatedProfileId(String.valueOf(profileMessage.priceId)).build();
        // The result is only logged; the purchase outcome reaches onPurchasesUpdated, because this
        // object is the client's listener.
        BillingResult launchBillingFlow = this.billingClient.launchBillingFlow(baseActivity, billingFlowParams);
        Log.d("ko1", "launchBillingFlow: BillingResponse " + launchBillingFlow.getResponseCode() + " "
                + launchBillingFlow.getDebugMessage());
    }

    @Override
    public final void resetListener() {
        setListener(null);
        // During setup disposeBillingClient sets the flag itself, so a dispose is requested either
        // way.
        if (!this.initInProgress) {
            this.disposePending = true;
        }
        disposeBillingClient();
    }

    @Override
    public final String getProductId() {
        return "googleplay";
    }

    @Override
    public final void onProductsLoaded(PurchaseResult purchaseResult) {
        // Delivery of the loaded products is moved onto this controller's handler.
        this.handler.post(new DispatchRunnable6(20, this, purchaseResult));
    }

    @Override
    public final void restorePurchases() {
        Log.d("ko1", "init");
        // A second call while connecting is ignored, so a client already being set up is not
        // replaced.
        if (this.initInProgress) {
            Log.d("ko1", "Init already in progress");
            return;
        }
        Log.d("ko1", "Creating billing client");
        // Each call outside setup builds a new client and replaces the stored reference; this
        // object becomes the purchase listener so results reach onPurchasesUpdated.
        BillingClient.Builder newBuilder = BillingClient.newBuilder(this.app);
        newBuilder.enablePendingPurchases();
        newBuilder.setListener(this);
        BillingClient build = newBuilder.build();
        this.billingClient = build;
        this.initInProgress = true;
        Log.d("ko1", "Starting connection");
        // The connection result goes to a MultiTypeHandler bound to this provider.
        build.startConnection(new MultiTypeHandler(this, 22));
    }

    @Override
    public final void onPaymentServiceBound(IPaymentService iPaymentService) {
        super.onPaymentServiceBound(iPaymentService);
        try {
            Log.d("ko1", "queryPurchases");
            // Without a ready client nothing is queried, though the super call above has already
            // run.
            if (!isBillingClientReady()) {
                Log.w("ko1", "queryPurchases: can't perform operation: billing client is not ready");
                return;
            }
            // Both product types are queried; each adapter carries its type string so the two
            // results can be told apart.
            this.billingClient.queryPurchasesAsync("inapp", new MultiCallbackAdapter(5, this, "inapp"));
            this.billingClient.queryPurchasesAsync("subs", new MultiCallbackAdapter(5, this, "subs"));
        } catch (Exception e) {
            Log.e("ko1", "onServiceBound", e);
        }
    }

    @Override
    public final void onPurchaseHistory(List list, boolean z) {
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            // Collects product ids in list order for a single SKU details query.
            arrayList.add(((ProfileMessage) ((IPaymentSystemPrice) it.next()).message).productId);
        }
        Map querySkuDetails = querySkuDetails(arrayList, z);
        // If details could not be fetched or none came back, the list is left untouched.
        if (querySkuDetails == null || querySkuDetails.isEmpty()) {
            return;
        }
        // Walks backwards so a removal does not shift entries not yet visited: for prices A, B, C
        // with details only for A and C, C gets its details, B is removed and A gets its details,
        // leaving A, C.
        for (int size = list.size() - 1; size >= 0; size--) {
            SkuDetails skuDetails = (SkuDetails) querySkuDetails.get(((ProfileMessage) ((IPaymentSystemPrice) list.get(size)).message).productId);
            if (skuDetails != null) {
                ((IPaymentSystemPrice) list.get(size)).skuDetails = skuDetails;
            } else {
                list.remove(size);
            }
        }
    }

    public final void buyContentOnServer(Purchase purchase) {
        Log.d("ko1", "buyContentOnServer: " + purchase);
        // The server call is handed to app.runInBackground rather than run on this thread.
        this.app.runInBackground(new DispatchRunnable6(18, this, purchase));
    }

    public final void consumePurchases(List list) {
        Log.d("ko1", "commitPurchases: " + list);
        if (!isBillingClientReady()) {
            Log.d("ko1", "Can't consume purchases: billing client is not ready");
            return;
        }
        ArrayList arrayList = new ArrayList(list.size());
        Iterator it = list.iterator();
        while (it.hasNext()) {
            // All SKUs of all given purchases go into one in-app details query, whose adapter also
            // receives the purchase list.
            arrayList.addAll(((Purchase) it.next()).getSkus());
        }
        querySkuDetailsAsync(false, arrayList, new MultiCallbackAdapter(8, this, list));
    }

    @Override // com.android.billingclient.api.PurchasesUpdatedListener
    public final void onPurchasesUpdated(BillingResult billingResult, List list) {
        int responseCode = billingResult.getResponseCode();
        String debugMessage = billingResult.getDebugMessage();
        int responseCode2 = billingResult.getResponseCode();
        BaseApplication baseApplication = this.app;
        // Success needs both code 0 and a list; code 0 with a null list takes the failure branch.
        if (responseCode2 == 0 && list != null) {
            Log.d("ko1", "onPurchasesUpdated: success: " + list);
            Iterator it = list.iterator();
            boolean hasPending = false;
            while (it.hasNext()) {
                Purchase purchase = (Purchase) it.next();
                // State 1 is PURCHASED in Play Billing; any other state, such as PENDING, only
                // marks the batch as having a pending item.
                if (purchase.getPurchaseState() == 1) {
                    // The server purchase is started first, whatever happens with the validation
                    // below.
                    buyContentOnServer(purchase);
                    String string = baseApplication.getString(R.string.google_play_public_key);
                    // Without a configured public key the purchase still goes to the server; only
                    // validation is skipped.
                    if (StringUtils.isEmpty(string)) {
                        Log.d("ko1", "can't validate purchase: Google Play public key is not set");
                    } else {
                        // Blocks for up to 30 seconds per purchased item; a null map skips
                        // validation for all of this purchase's products.
                        Map querySkuDetails = querySkuDetails(purchase.getSkus(), false);
                        for (String next : purchase.getProducts()) {
                            SkuDetails skuDetails = querySkuDetails != null ? (SkuDetails) querySkuDetails.get(next) : null;
                            // A product without SKU details is not validated, since its price and
                            // currency come from those details.
                            if (skuDetails != null) {
                                InAppPurchase build = InAppPurchase.newBuilder(InAppPurchase.Type.InApp)
                                        .withPublicKey(string).withSignature(purchase.getSignature())
                                        .withPurchaseData(purchase.getOriginalJson())
                                        .withPurchaseToken(purchase.getPurchaseToken())
                                        .withPurchaseTimestamp(purchase.getPurchaseTime())
                                        .withDeveloperPayload(purchase.getDeveloperPayload())
                                        .withOrderId(purchase.getOrderId())
                                        .withSku(next).withPrice(skuDetails.getPrice())
                                        .withCurrency(skuDetails.getPriceCurrencyCode())
                                        .build();
                                Appodeal.validateInAppPurchase(baseApplication.getBaseContext(), build, new ValidationCallback());
                            }
                        }
                    }
                } else {
                    hasPending = true;
                }
            }
            if (hasPending) {
                // One alert per update, however many purchases are pending.
                showAlert(baseApplication.getString(R.string.payment_pending));
            }
        } else {
            // Code 1 is USER_CANCELED: it is logged without an alert.
            if (billingResult.getResponseCode() == 1) {
                Log.d("ko1", "onPurchasesUpdated: canceled");
            } else {
                Log.e("ko1", "onPurchasesUpdated: error: " + responseCode + " " + debugMessage);
                showAlert(baseApplication.getString(R.string.payment_order_create_problem));
            }
            // Listeners hear of failure for cancel and error alike; the success branch makes no
            // such call here.
            notifyPurchasesUpdated(false);
        }
    }

    public final void disposeBillingClient() {
        // While setup runs, disposal is deferred by setting disposePending and returning.
        if (!this.initInProgress) {
            if (this.disposePending) {
                this.disposePending = false;
                Log.d("ko1", "Disconnecting billing client");
                BillingClient billingClient = this.billingClient;
                // A client that is null or not ready is kept, but disposePending has already been
                // cleared.
                if (billingClient == null || !billingClient.isReady()) {
                    return;
                }
                // Ending the connection and dropping the reference makes isBillingClientReady
                // return false afterwards.
                this.billingClient.endConnection();
                this.billingClient = null;
                return;
            }
            return;
        }
        Log.d("ko1", "Setup in progress, scheduling dispose of it (can't do it right now)");
        this.disposePending = true;
    }

    // Blocks for up to 30 seconds; returns null if no answer came in time.
    public final Map querySkuDetails(ArrayList arrayList, boolean z) {
        // The adapter gets the reference and the latch; the map it stores is what this method
        // returns. If the client is not ready, querySkuDetailsAsync hands null to the adapter
        // before returning.
        CountDownLatch countDownLatch = new CountDownLatch(1);
        AtomicReference atomicReference = new AtomicReference();
        querySkuDetailsAsync(z, arrayList, new MultiCallbackAdapter(6, atomicReference, countDownLatch));
        try {
            countDownLatch.await(30L, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            // An interrupt is only printed; the method still returns whatever the reference holds
            // at that moment.
            e.printStackTrace();
        }
        return (Map) atomicReference.get();
    }

    public final void querySkuDetailsAsync(boolean z, List list, MultiCallbackAdapter callback) {
        if (!isBillingClientReady()) {
            // Not ready: the callback gets null at once, on the caller's thread.
            callback.deliverSkuMap(null);
            return;
        }
        SkuDetailsParams.Builder newBuilder = SkuDetailsParams.newBuilder();
        // z true queries subscriptions, false queries in-app products.
        newBuilder.setType(z ? "subs" : "inapp").setSkusList(list);
        // The billing response goes through a second adapter that receives this provider and the
        // caller's callback.
        this.billingClient.querySkuDetailsAsync(newBuilder.build(), new MultiCallbackAdapter(7, this, callback));
    }

    public final boolean isBillingClientReady() {
        BillingClient billingClient = this.billingClient;
        // Needs both a client and a live connection.
        return billingClient != null && billingClient.isReady();
    }
}
