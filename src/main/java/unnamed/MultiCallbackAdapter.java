/*
 * Packs many unrelated callback interfaces into one class whose behaviour is picked by kind, with
 * the two captured objects first and second cast to whatever the chosen body expects. Each
 * interface method either switches on kind or ignores it, and most forward first, second and the
 * call's argument to one static helper. apply reads a batch of stored events with their metadata
 * rows from SQLite. onSkuDetailsResponse builds a SKU map and hands it to another adapter's
 * deliverSkuMap, which either publishes it through a latch or consumes and acknowledges purchases.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;
import androidx.collection.ArrayMap;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.explorestack.protobuf.MessageOrBuilder;
import com.facebook.appevents.internal.FileDownloadTask;
import com.facebook.appevents.ml.Model;
import com.facebook.appevents.ml.ModelManager;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseCommonRegistrar;
import com.my.target.nativeads.NativeAdLoader;
import com.my.target.nativeads.NativeBannerAdLoader;
import com.renlano.client.android.app.activities.LaunchActivity;
import com.renlano.client.android.app.activities.RewardedVideoBonusDialog;
import com.renlano.client.android.app.base.R;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.fi.NonNullConsumerUtils;
import com.smaato.sdk.video.vast.buildlight.VastResult;
import com.smaato.sdk.video.vast.buildlight.VastTreeBuilder;
import com.smaato.sdk.video.vast.model.Extension;
import com.smaato.sdk.video.vast.model.Icon;
import com.smaato.sdk.video.vast.model.Verification;
import com.smaato.sdk.video.vast.model.VideoClicks;
import com.smaato.sdk.video.vast.parser.ExtensionParser;
import com.smaato.sdk.video.vast.parser.IconParser;
import com.smaato.sdk.video.vast.parser.ParseResult;
import com.smaato.sdk.video.vast.parser.VerificationParser;
import com.smaato.sdk.video.vast.parser.VideoClicksParser;
import com.yandex.div.core.expression.ExpressionsRuntimeProvider;
import com.yandex.div.core.view2.errors.ErrorCollector;
import com.yandex.div.evaluable.StoredValueProvider;

import io.bidmachine.NetworkAdUnit;
import io.bidmachine.ads.networks.gam.GAMLoader;
import io.bidmachine.ads.networks.gam.InternalGAMAd;
import io.bidmachine.rendering.ad.fullscreen.FullScreenAd;
import io.bidmachine.rendering.ad.fullscreen.FullScreenAdListener;
import io.bidmachine.rendering.model.PrivacySheetParams;
import io.bidmachine.util.Executable;
import io.bidmachine.utils.BMError;
import io.bidmachine.utils.lazy.LazyValue;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import net.pubnative.lite.sdk.DeviceInfo;
import net.pubnative.lite.sdk.HyBid;
import net.pubnative.lite.sdk.InterstitialActionBehaviour;
import net.pubnative.lite.sdk.vpaid.InvalidCTAUrlListener;
import net.pubnative.lite.sdk.vpaid.vast.ViewControllerVast;

/**
 * An instance only works for the methods its kind is paired with; if first or second has another
 * type, the cast inside the called method throws ClassCastException.
 */
public final class MultiCallbackAdapter implements StoredValueProvider, NonNullConsumer, OnCompleteListener, Executable, LazyValue, PurchasesResponseListener, SkuDetailsResponseListener, DeviceInfo.Listener, ActivityResultCallback, ResultHandler, FileDownloadTask.Callback, com.my.target.l.b, ResultCallback, Continuation, TickListener, DatabaseFunction, ComponentCreator, InvalidCTAUrlListener {
    // Selects which body the shared interface methods run
    public final int kind;
    /**
     * First captured argument; its type depends on kind and on which method fires, for example an
     * EventStore in apply, a LaunchActivity in onActivityResult or a RewardedVideoBonusDialog in
     * onTick.
     */
    public final Object first;
    /**
     * Second captured argument, read together with first; in onSkuDetailsResponse it must be
     * another MultiCallbackAdapter, and in deliverSkuMap either a CountDownLatch or a purchase
     * list.
     */
    public final Object second;

    /**
     * Stores the values without any check; no cast happens until a callback fires.
     */
    public MultiCallbackAdapter(int kind,  Object first , Object second )
    {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 15 calls a on the NativeAdLoader instance held in first; every other kind goes to the
     * static NativeBannerAdLoader.a. Both pass second as the com.my.target.l and value cast to n7.
     */
    @Override
    public void a(com.my.target.t value, com.my.target.m extra) {
        switch (this.kind) {
            case 15:
                ((NativeAdLoader) this.first).a((com.my.target.l) this.second, (com.my.target.n7) value, extra);
                break;
            default:
                NativeBannerAdLoader.a((NativeBannerAdLoader) this.first, (com.my.target.l) this.second, (com.my.target.n7) value, extra);
        }
    }

    /**
     * Passes a result to a static helper with a builder or set in first and a list or consumer in
     * second; kinds 1, 11, 26 and the default expect a ParseResult, 25 a VastResult, and 17 hands
     * any result to two consumers.
     */
    @Override
    public void accept( Object result) {
        switch (this.kind) {
            case 1:
                ExtensionParser.c((Extension.Builder) this.first, (List) this.second, (ParseResult) result);
                break;
            case 11:
                IconParser.f((Icon.Builder) this.first, (List) this.second, (ParseResult) result);
                break;
            case 17:
                NonNullConsumerUtils.a((NonNullConsumer) this.first, (NonNullConsumer) this.second, result);
                break;
            case 25:
                VastTreeBuilder.a((HashSet) this.first, (NonNullConsumer) this.second, (VastResult) result);
                break;
            case 26:
                VerificationParser.f((Verification.Builder) this.first, (List) this.second, (ParseResult) result);
                break;
            default:
                VideoClicksParser.b((VideoClicks.Builder) this.first, (List) this.second, (ParseResult) result);
        }

    }



    /**
     * Loads up to config.maxBatchSize events for the context's own priority, fills the rest of the
     * batch from the other priorities in enum order, then adds the stored metadata rows to each
     * event. Example: with maxBatchSize 200 and 150 events of the own priority, at most 50 are
     * taken from the next priority.
     */
    @Override
    public Object apply( Object database) {
        EventStore eventStore = (EventStore) this.first;
        TransportContext transportContext = (TransportContext) this.second;
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) database;
        StoreConfig config = eventStore.config;
        ArrayList events = eventStore.loadEvents(sQLiteDatabase, transportContext, config.maxBatchSize);
        // fill the remaining batch with events of the other priorities
        for (Priority priority : Priority.values()) {
            // The context's own priority was already loaded above, so it is skipped here.
            if (priority != transportContext.priority) {
                // size is the room left in the batch; once it reaches 0 the loop stops and no
                // further query runs.
                int size = config.maxBatchSize - events.size();
                if (size <= 0) {
                    break;
                }
                events.addAll(eventStore.loadEvents(sQLiteDatabase, transportContext.withPriority(priority), size));
            }
        }
        HashMap hashMap = new HashMap();
        // Builds a selection such as event_id IN (3,7,9) from the loaded ids; with no events it
        // becomes event_id IN ().
        StringBuilder selection = new StringBuilder("event_id IN (");
        for (int i = 0; i < events.size(); i++) {
            selection.append(((PersistedEvent) events.get(i)).id);
            // The comma goes only between ids, never after the last one.
            if (i < events.size() - 1) {
                selection.append(',');
            }
        }
        selection.append(')');
        // The projection fixes the column order, so getLong(0), getString(1) and getString(2) read
        // event_id, name and value.
        Cursor query = sQLiteDatabase.query("event_metadata", new String[]{"event_id", "name", "value"}, selection.toString(), null, null, null, null);
        try {
            while (query.moveToNext()) {
                long j = query.getLong(0);
                // Groups metadata rows by event id, creating the set on the first row seen for
                // that id.
                Set set = (Set) hashMap.get(Long.valueOf(j));
                if (set == null) {
                    set = new HashSet();
                    hashMap.put(Long.valueOf(j), set);
                }
                set.add(new MetadataEntry(query.getString(1), query.getString(2)));
            }
        } finally {
            // Closed in finally so the cursor is released even when reading a row throws.
            query.close();
        }
        // Replaces events in place through the iterator; an event with no metadata rows keeps its
        // original object.
        ListIterator listIterator = events.listIterator();
        while (listIterator.hasNext()) {
            PersistedEvent persisted = (PersistedEvent) listIterator.next();
            long j2 = persisted.id;
            if (hashMap.containsKey(Long.valueOf(j2))) {
                EventBuilder builder = persisted.event.toBuilder();
                for (MetadataEntry entry : (Set<MetadataEntry>) hashMap.get(Long.valueOf(j2))) {
                    builder.addMetadata(entry.key, entry.value);
                }
                TransportContext context = persisted.context;
                EventData updated = builder.build();
                // The rebuilt entry keeps the same id and context, because only the event data
                // gains metadata.
                listIterator.set(new PersistedEvent(j2, context, updated));
            }
        }
        return events;
    }

    /**
     * Kind 6 publishes the map into the AtomicReference in first and counts down the latch in
     * second; any other kind treats first as the billing provider and second as the purchases to
     * finish.
     */
    public void deliverSkuMap(Map<String, SkuDetails> skuDetailsMap) {
        switch (this.kind) {
            case 6: {
                AtomicReference atomicReference = (AtomicReference) this.first;
                CountDownLatch countDownLatch = (CountDownLatch) this.second;
                // The map is set before countDown, so a thread woken by the latch finds it already
                // stored.
                atomicReference.set(skuDetailsMap);
                countDownLatch.countDown();
                break;
            }
            default: {
                GooglePlayBillingProvider provider = (GooglePlayBillingProvider) this.first;
                for (Purchase purchase : (List<Purchase>) this.second) {
                    // Purchases whose state is not 1 are skipped entirely.
                    if (purchase.getPurchaseState() != 1) {
                        continue;
                    }
                    for (String sku : purchase.getSkus()) {
                        // products with known details are consumed, the rest only acknowledged
                        if (skuDetailsMap.containsKey(sku)) {
                            ConsumeParams params = ConsumeParams.newBuilder()
                                    .setPurchaseToken(purchase.getPurchaseToken()).build();
                            provider.billingClient.consumeAsync(params, new PurchaseResponseHandler(provider, purchase));
                            continue;
                        }
                        // Purchases already acknowledged get no second acknowledge call.
                        if (!purchase.isAcknowledged()) {
                            AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder()
                                    .setPurchaseToken(purchase.getPurchaseToken()).build();
                            provider.billingClient.acknowledgePurchase(params, new PurchaseResponseHandler(provider, purchase));
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends one result to two callbacks, first before second; if the first throws, the second is
     * never called.
     */
    @Override
    public void onResult(Object result) {
        ResultCallback firstCallback = (ResultCallback) this.first;
        ResultCallback secondCallback = (ResultCallback) this.second;
        firstCallback.onResult(result);
        secondCallback.onResult(result);
    }

    /**
     * Ignores kind and forwards to FullScreenAd.m with the listener given at call time.
     */
    @Override
    public void execute( Object object) {
        FullScreenAd.m((FullScreenAd) this.first, (PrivacySheetParams) this.second, (FullScreenAdListener) object);
    }

    /**
     * Returns whatever ObjectValidator.executeSafely reports for this adapter and value.
     */
    @Override
    public boolean executeSafely(Object value) {
        return ObjectValidator.executeSafely(this, value);
    }

    /**
     * Kinds 4, 9 and 19 select GAM loading, error dispatch and proto formatting; any other kind
     * calls the dynamic GAM helper with second as a String.
     */
    @Override
    public Object get() {
        switch (this.kind) {
            case 4:
                return GAMLoader.e((NetworkAdUnit) this.first, (InternalGAMAd) this.second);
            case 9:
                return AdErrorDispatcher.Target.dispatch((AdErrorDispatcher.Target) this.first, (BMError) this.second);
            case 19:
                return ProtoMessageFormatter.format((String) this.first, (MessageOrBuilder) this.second);
            default:
                return io.bidmachine.ads.networks.gam_dynamic.a.d((io.bidmachine.ads.networks.gam_dynamic.a) this.first, (String) this.second);
        }
    }

    /**
     * Ignores kind and forwards the captured controller and behaviour to ViewControllerVast.b.
     */
    @Override
    public void invalidCTAUrl() {
        ViewControllerVast.b((ViewControllerVast) this.first, (InterstitialActionBehaviour) this.second);
    }

    /**
     * The activity result is ignored; the captured task is posted to the activity's UI thread.
     */
    @Override
    public void onActivityResult( Object result) {
        LaunchActivity launchActivity = (LaunchActivity) this.first;
        DeferredTask deferredTask = (DeferredTask) this.second;
        launchActivity.runOnUiThread(deferredTask);
    }

    /**
     * Hands the downloaded file to the model task handler together with the captured model.
     */
    @Override
    public void onComplete( File file) {
        ModelManager.TaskHandler.Companion.a((ModelManager.TaskHandler) this.first, (Model) this.second, file);

    }


    /**
     * Once device info has loaded, forwards the captured String and initialisation listener to
     * HyBid.b.
     */
    @Override
    public void onInfoLoaded() {
        HyBid.b((String) this.first, (HyBid.InitialisationListener) this.second);
    }

    /**
     * The BillingResult is never checked; an empty list ends early with a log line. Otherwise the
     * purchases go to a background SendMessageTask, but only when the billing client is ready and
     * a payment service is set.
     */
    @Override
    public void onQueryPurchasesResponse(final BillingResult billingResult, final List list) {
        GooglePlayBillingProvider provider = (GooglePlayBillingProvider) this.first;
        String str = (String) this.second;
        if (list.isEmpty()) {
            Log.d("ko1", "queryPurchases: " + str + ": no purchases found");
            return;
        }
        Log.d("ko1", "processPurchases: " + list.size() + " purchase(s)");
        if (!provider.isBillingClientReady()) {
            Log.d("ko1", "Can't process purchases: billing client is not ready");
            return;
        }
        IPaymentService cryptaService = provider.paymentService;
        // With no payment service nothing is sent, yet the finished message is still logged.
        if (cryptaService != null) {
            provider.app.runInBackground(new SendMessageTask(provider, list, cryptaService, 6));
        }
        Log.d("ko1", "Initial purchases query finished.");
    }

    /**
     * Maps response codes to log levels: -1 and 2 to 6 log as errors, 1 as info, and any unlisted
     * code through Log.wtf. Only code 0 delivers a map, to the adapter held in second, whose kind
     * decides what happens to it.
     */
    @Override // com.android.billingclient.api.SkuDetailsResponseListener
    public void onSkuDetailsResponse(final BillingResult billingResult, final List list) {
        // second must be a MultiCallbackAdapter, because it is cast before the response code is
        // examined.
        MultiCallbackAdapter callback = (MultiCallbackAdapter) this.second;
        final int responseCode = billingResult.getResponseCode();
        final String debugMessage = billingResult.getDebugMessage();
        switch (responseCode) {
            case -1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                Log.e("ko1", "onSkuDetailsResponse: " + responseCode + " " + debugMessage);
                return;
            case 0:
                Log.i("ko1", "onSkuDetailsResponse: " + responseCode + " " + debugMessage);
                // A null list still delivers an empty map, so a thread waiting on the kind 6 latch
                // is released instead of blocking.
                if (list == null) {
                    Map<String, SkuDetails> map = Collections.emptyMap();
                    callback.deliverSkuMap(map);
                    Log.e("ko1", "onSkuDetailsResponse: found null SkuDetails. Check to see if the SKUs you requested are correctly published in the Google Play Console.");
                    return;
                } else {
                    // Keyed by SKU string; if two entries share a SKU, the later one replaces the
                    // earlier.
                    HashMap hashMap = new HashMap();
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        SkuDetails skuDetails = (SkuDetails) it.next();
                        hashMap.put(skuDetails.getSku(), skuDetails);
                    }
                    callback.deliverSkuMap(hashMap);
                    Log.i("ko1", "onSkuDetailsResponse: found " + hashMap.size() + " SkuDetails");
                    return;
                }
            case 1:
                Log.i("ko1", "onSkuDetailsResponse: " + responseCode + " " + debugMessage);
                return;
            default:
                Log.wtf("ko1", "onSkuDetailsResponse: " + responseCode + " " + debugMessage);
                return;
        }
    }

    /**
     * Adds j both to the amount shown on the label and to the dialog's collectedAmount. Example: a
     * tag of 40 and j of 10 show and store 50.
     */
    @Override
    public void onTick(long j) {
        RewardedVideoBonusDialog rewardedVideoBonusDialog = (RewardedVideoBonusDialog) this.first;
        TextView textView = (TextView) this.second;
        // the label's tag holds the amount shown so far
        long longValue = ((Long) textView.getTag()).longValue() + j;
        textView.setText(MoneyFormatter.format(rewardedVideoBonusDialog.getActivity(), R.string.rewarded_video_bonus_dialog_bonus_amount_label, StringUtils.numberFormat.format(longValue)));
        textView.setTag(Long.valueOf(longValue));
        // The sum is cast to int, so collectedAmount is kept as an int even though j is a long.
        rewardedVideoBonusDialog.collectedAmount = (int) (rewardedVideoBonusDialog.collectedAmount + j);
        // Each tick at or above the target posts another delayed action, so several ticks past the
        // target each schedule one.
        if (rewardedVideoBonusDialog.collectedAmount >= rewardedVideoBonusDialog.targetAmount) {
            // new Handler() binds to the calling thread's Looper, so onTick has to run on a thread
            // that has one; the action runs 1000 ms later.
            new Handler().postDelayed(new DelayedAction(rewardedVideoBonusDialog, 26), 1000L);
        }

    }

    /**
     * The finished task itself is returned, so whatever continues from this continuation sees the
     * original task's outcome after the key is removed.
     */
    @Override
    public Object then(Task task) {
        // first is the MultiRoleHolder, second the key (String)
        MultiRoleHolder holder = (MultiRoleHolder) this.first;
        String key = (String) this.second;

        // Synchronize on the holder instance to ensure thread safety
        synchronized (holder) {
            // Access the ArrayMap within MultiRoleHolder and remove the entry
            ((ArrayMap<?, ?>) holder.second).remove(key);
            // Return the task upon completion
            return task;
        }
    }

    /**
     * The value depends on the extractor's kind, not this adapter's kind, and is paired with the
     * name in first. A case with no data yields an empty string rather than null.
     */
    @Override
    public Object create(ComponentRequest request) {
        String value;
        String str = (String) this.first;
        PlatformInfoExtractor extractor = (PlatformInfoExtractor) this.second;
        Context context = (Context) request.get(Context.class);
        switch (extractor.kind) {
            case 18: {
                // target SDK version
                ApplicationInfo applicationInfo = context.getApplicationInfo();
                if (applicationInfo != null) {
                    value = String.valueOf(applicationInfo.targetSdkVersion);
                    break;
                }
                value = "";
                break;
            }
            case 19: {
                // min SDK version, available from API 24
                ApplicationInfo applicationInfo = context.getApplicationInfo();
                if (applicationInfo != null && Build.VERSION.SDK_INT >= 24) {
                    value = String.valueOf(applicationInfo.minSdkVersion);
                    break;
                }
                value = "";
                break;
            }
            case 20: {
                // device form factor
                int sdkInt = Build.VERSION.SDK_INT;
                // Features are checked in the order tv, watch, automotive, embedded, and the first
                // one present wins.
                if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                    value = "tv";
                    break;
                }
                if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                    value = "watch";
                    break;
                }
                if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                    value = "auto";
                    break;
                }
                if (sdkInt >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                    value = "embedded";
                    break;
                }
                value = "";
                break;
            }
            default: {
                // installer package
                String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                if (installerPackageName != null) {
                    // A non-null installer name passes through FirebaseCommonRegistrar.a before
                    // being stored.
                    value = FirebaseCommonRegistrar.a(installerPackageName);
                    break;
                }
                value = "";
                break;
            }
        }
        return new LibraryVersion(str, value);
    }

    /**
     * Kind 23 deletes the given event ids from the events table; any other kind records every map
     * entry as dropped events with reason INVALID_PAYLOD. Both return null.
     */
    @Override
    public Object execute() {
        switch (this.kind) {
            case 23: {
                EventUploader uploader = (EventUploader) this.first;
                Iterable iterable = (Iterable) this.second;
                EventStore eventStore = (EventStore) uploader.eventStore;
                // An empty iterable is skipped, so no statement is compiled when there is nothing
                // to delete.
                if (iterable.iterator().hasNext()) {
                    // The text from EventStore.toIdList is concatenated directly after in, so it
                    // has to be a valid SQL id list.
                    eventStore.getDatabase().compileStatement("DELETE FROM events WHERE _id in " + EventStore.toIdList(iterable)).execute();
                }
                return null;
            }
            default: {
                EventUploader uploader = (EventUploader) this.first;
                HashMap hashMap = (HashMap) this.second;
                // Each entry maps a String key to an Integer count, passed to recordDroppedEvent
                // as count, reason, key.
                for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
                    ((EventStore) uploader.healthRecorder).recordDroppedEvent(((Integer) entry.getValue()).intValue(), DropReason.INVALID_PAYLOD, (String) entry.getKey());
                }
                return null;
            }
        }

    }

    /**
     * Resolves a stored value by name through ExpressionsRuntimeProvider.a with the captured error
     * collector.
     */
    @Override
    public Object get(String str) {
        return ExpressionsRuntimeProvider.a((ExpressionsRuntimeProvider) this.first, (ErrorCollector) this.second, str);
    }

    /**
     * Ignores kind and handles the result of deleting the FCM token, with the context in first and
     * the auth service in second.
     */
    @Override
    public void onComplete( Task task) {

        Context context = (Context)this.first;
        AuthService2 authService = (AuthService2)this.second;

        // On success a SendMessageTask is queued on ImageLoaderExecutor.EXECUTOR and the token
        // state is set to 3.
        if (task.isSuccessful()) {
            Log.d("e71", "FCM registration token deleted");
            ImageLoaderExecutor.EXECUTOR.execute(new SendMessageTask(authService, null, context, 2));
            ImageLoaderExecutor.setTokenState(3, context, authService);
        } else {
            // The failure log includes the task's exception before the state is set again.
            Log.w("e71", "Deleting FCM registration token failed", task.getException());

            // On failure the wanted state is passed back, so no new request follows.
            ImageLoaderExecutor.setTokenState(ImageLoaderExecutor.tokenState, context, authService);
        }
    }
}
