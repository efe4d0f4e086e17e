/*
 * Packs one deferred call into a Runnable: a kind code plus up to four untyped slots, target,
 * first, second and third, filled by one of several constructors. run() switches on kind and casts
 * the slots to the types that branch expects. It then either forwards them to a static helper of
 * an SDK class or, for kinds 1, 2, 6 and 11, does the work inline. A slot's role changes with
 * kind, and the constructors do not always store arguments in parameter order, so a kind's
 * constructor mapping and its run branch must be kept in step. A wrong slot type only shows up as
 * a ClassCastException when run executes.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.amazon.aps.shared.util.APSNetworkManager;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.mediation.MaxAdListener;
import com.facebook.appevents.iap.InAppPurchaseBillingClientWrapperV2V4;
import com.facebook.appevents.iap.InAppPurchaseBillingClientWrapperV5V7;
import com.facebook.appevents.iap.InAppPurchaseUtils;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.gms.common.images.ImageManager;
import com.inmobi.media.G6;
import com.inmobi.media.S7;
import com.inmobi.sdk.InMobiSdk;
import com.inmobi.sdk.SdkInitializationListener;
import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.my.tracker.personalize.PersonalizeApiClient;
import com.my.tracker.personalize.PersonalizeRequest;
import com.my.tracker.personalize.PersonalizeResponse;
import com.renlano.client.android.app.activities.BaseAppServiceActivity;
import com.renlano.client.android.app.activities.RewardedVideoActivity;
import com.smaato.sdk.core.linkhandler.LinkHandler;
import com.smaato.sdk.core.mvvm.model.soma.SomaAdRequest;
import com.smaato.sdk.core.mvvm.repository.SmaatoSdkRepository;
import com.smaato.sdk.core.util.fi.Consumer;
import com.vungle.ads.internal.downloader.AssetDownloadListener;
import com.vungle.ads.internal.downloader.DownloadRequest;
import com.vungle.ads.internal.load.BaseAdLoader;
import com.vungle.ads.internal.load.BaseAdLoader$assetDownloadListener$1;
import com.vungle.ads.internal.load.MraidJsLoader$downloadJs$1$2;
import com.vungle.ads.internal.model.AdPayload;
import com.yandex.div.histogram.DivParsingHistogramReporterImpl;
import com.yandex.div.state.DivStateCacheImpl;

import io.appmetrica.analytics.impl.E0;
import io.appmetrica.analytics.plugins.PluginErrorDetails;
import io.bidmachine.ContextProvider;
import io.bidmachine.unified.UnifiedBannerAdCallback;
import io.bidmachine.unified.UnifiedFullscreenAdCallback;

import java.io.File;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.logging.Logger;

import org.json.JSONObject;

public final class ActionRunnable implements Runnable {
    /**
     * Selects the run branch; the typed constructors fix it themselves, the two generic ones take
     * it as an argument.
     */
    public final int kind;
    public final Object target;
    /**
     * first, second and third carry different things per kind, and several constructors store them
     * out of parameter order, so check the constructor that built an instance before reading a
     * slot.
     */
    public final Object second;
    public final Object third;
    public final Object first;

    /**
     * The AppLovin w3 actions: action 0 runs w3.b (kind 29) and any other action w3.a (kind 30).
     */
    public ActionRunnable(com.applovin.impl.w3 target, int action) {
        this.kind = action == 0 ? 29 : 30;
        this.target = target;
        this.first = null;
        this.second = null;
        this.third = null;
    }

    /**
     * Generic form: arguments land in first, second and third in parameter order; kinds without a
     * dedicated constructor are built through this one or the String overload below.
     */
    public ActionRunnable(Object target, Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes kind 12; the sdk object becomes target, and run passes first, target, second, third
     * back in this same parameter order.
     */
    public ActionRunnable(String str, com.applovin.impl.sdk.j sdk, ImageView imageView, Uri uri) {
        this.kind = 12;
        this.first = str;
        this.target = sdk;
        this.second = imageView;
        this.third = uri;
    }

    /**
     * Fixes kind 28. str2 goes to second and jSONObject to third, the reverse of parameter order;
     * run undoes the swap so S7.a still receives str, handler, jSONObject, str2.
     */
    public ActionRunnable(String str, S7 handler, JSONObject jSONObject, String str2) {
        this.kind = 28;
        this.first = str;
        this.target = handler;
        this.third = jSONObject;
        this.second = str2;
    }

    /**
     * Fixes kind 26; run hands the slots back to PersonalizeApiClient.a in this same parameter
     * order.
     */
    public ActionRunnable(PersonalizeApiClient personalizeApiClient, PersonalizeApiClient.OnCompleteListener onCompleteListener, PersonalizeRequest personalizeRequest, String str) {
        this.kind = 26;
        this.target = personalizeApiClient;
        this.second = onCompleteListener;
        this.third = personalizeRequest;
        this.first = str;
    }

    /**
     * Unlike the other generic constructor, the second argument goes to second and the String
     * third argument to first. Java picks this overload whenever the third argument's static type
     * is String, so new ActionRunnable(t, a, "s", b, k) stores first = "s" and second = a, while
     * the same call with an Object-typed third argument would store first = a.
     */
    public ActionRunnable(Object target, Object second, String first, Object third, int kind) {
        this.kind = kind;
        this.target = target;
        this.second = second;
        this.first = first;
        this.third = third;
    }

    /**
     * Fixes kind 7; the reporter is kept in third and the strings in first and second, and run
     * restores the order DivParsingHistogramReporterImpl.a takes.
     */
    public ActionRunnable(JSONObject jSONObject, DivParsingHistogramReporterImpl divParsingHistogramReporterImpl, String str, String str2) {
        this.kind = 7;
        this.target = jSONObject;
        this.third = divParsingHistogramReporterImpl;
        this.first = str;
        this.second = str2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Any kind outside 0 to 30 falls to the default branch, so an unexpected kind still runs
        // the Smaato call instead of failing.
        switch (this.kind) {
            case 0:
                APSNetworkManager.a((APSNetworkManager) this.target, (String) this.first, (String) this.second, (String) this.third);
                return;
            case 1:
                AdManager adManager = (AdManager) this.target;
                AdListener2 adListener = (AdListener2) this.second;
                String str = (String) this.first;
                BaseAppServiceActivity baseAppServiceActivity = (BaseAppServiceActivity) this.third;
                adManager.getClass();
                // The listener and placement string are added to readyFlags here, on the calling
                // thread, before any handler work is posted.
                ReadyFlag readyFlag = new ReadyFlag(adListener, str);
                adManager.readyFlags.add(readyFlag);
                // The follow-up for this placement is posted to the app service's handler rather
                // than run here, so it runs later on that handler's thread.
                adManager.appService.handler.post(new TaskRunnable2(6, adManager, str));
                // fall back to the last known activity when none usable was given
                if (baseAppServiceActivity == null || !baseAppServiceActivity.created) {
                    baseAppServiceActivity = adManager.activity;
                }
                // If neither the given activity nor adManager.activity is available, nothing is
                // attached and the branch just returns.
                if (baseAppServiceActivity != null) {
                    adManager.attachActivity(baseAppServiceActivity);
                }
                return;
            case 2:
                AdManager adManager2 = (AdManager) this.target;
                String str2 = (String) this.first;
                RewardedVideoActivity rewardedVideoActivity = (RewardedVideoActivity) this.second;
                RewardCallback rewardCallback = (RewardCallback) this.third;
                // A show already in progress rejects this request at once through finish with
                // false, leaving showing as it is.
                if (adManager2.showing) {
                    adManager2.finish(rewardCallback, false);
                    return;
                }
                // showing is set before any check below, so a second request arriving while this
                // one is handled takes the early rejection.
                adManager2.showing = true;
                // Only a placement with at least one available ad is tried: with available 2
                // showIfLoaded is called, with available 0 control falls to the final finish with
                // false.
                if (adManager2.getPlacement(str2).available > 0) {
                    if (adManager2.showIfLoaded(rewardedVideoActivity, str2)) {
                        adManager2.finish(rewardCallback, true);
                        return;
                    } else if (!rewardedVideoActivity.isActive()) {
                        // Nothing was shown; an activity that is no longer active cannot wait for
                        // a load, so the request fails.
                        adManager2.finish(rewardCallback, false);
                        return;
                    } else {
                        // Otherwise a load task for this placement runs through an AsyncTaskRunner
                        // tied to the activity's fragment manager, and its listener receives
                        // adManager2 and the reward callback to report the outcome.
                        AsyncTaskRunner asyncTaskRunner = new AsyncTaskRunner(rewardedVideoActivity.getFragmentManager(), new MultiTaskLoader(new DeferredTask3(adManager2, rewardedVideoActivity, str2, 1), 3, rewardedVideoActivity), null);
                        // The load cannot be cancelled once started.
                        asyncTaskRunner.cancelable = Boolean.FALSE;
                        asyncTaskRunner.listener = new ChatManager(3, adManager2, rewardCallback);
                        asyncTaskRunner.execute();
                        return;
                    }
                }
                adManager2.finish(rewardCallback, false);
                return;
            case 3:
                BannerAdLoader.load((BannerAdLoader) this.target, (UnifiedBannerAdCallback) this.first, (ContextProvider) this.second, (AdLoadParams) this.third);
                return;
            case 4:
                FullscreenAdLoader.load((FullscreenAdLoader) this.target, (ContextProvider) this.first, (UnifiedFullscreenAdCallback) this.second, (AdLoadParams) this.third);
                return;
            case 5:
                BaseAdLoader$assetDownloadListener$1.a((File) this.target, (BaseAdLoader$assetDownloadListener$1) this.first, (DownloadRequest) this.second, (BaseAdLoader) this.third);
                return;
            case 6:
                EventScheduler scheduler = (EventScheduler) this.target;
                RequestQueue requestQueue = (RequestQueue) this.first;
                // The event's backend is chosen by the queue's backendName; an unknown name is
                // reported to the callback, not thrown.
                String str3 = requestQueue.backendName;
                ScheduleCallback scheduleCallback = (ScheduleCallback) this.second;
                TransportEvent event = (TransportEvent) this.third;
                scheduler.getClass();
                Logger logger = EventScheduler.LOG;
                try {
                    TransportBackend backend = scheduler.backendRegistry.get(str3);
                    if (backend == null) {
                        String str4 = "Transport backend '" + str3 + "' is not registered";
                        logger.warning(str4);
                        // The callback gets an IllegalArgumentException carrying the same text
                        // that was logged.
                        scheduleCallback.onSchedule(new IllegalArgumentException(str4));
                        return;
                    } else {
                        // The registered backend must be a DecoratingBackend; the event it
                        // returns, not the original, is what the critical section stores.
                        TransportEvent decorated = ((DecoratingBackend) backend).decorate(event);
                        ((EventStore) scheduler.guard).runCriticalSection(new DeferredTask3(scheduler, requestQueue, decorated, 4));
                        // A null argument tells the callback scheduling succeeded; it is reached
                        // only after the critical section has returned.
                        scheduleCallback.onSchedule(null);
                        return;
                    }
                } catch (Exception e) {
                    // Any exception from lookup, decoration or the critical section is logged and
                    // handed to the callback instead of escaping run.
                    logger.warning("Error scheduling event " + e.getMessage());
                    scheduleCallback.onSchedule(e);
                    return;
                }
            case 7:
                DivParsingHistogramReporterImpl.a((JSONObject) this.target, (DivParsingHistogramReporterImpl) this.third, (String) this.first, (String) this.second);
                return;
            case 8:
                DivStateCacheImpl.c((DivStateCacheImpl) this.target, (String) this.first, (String) this.second, (String) this.third);
                return;
            case 9:
                E0.a((E0) this.target, (String) this.first, (String) this.second, (PluginErrorDetails) this.third);
                return;
            case 10:
                G6.a((G6) this.target, (Context) this.second, (String) this.first, (com.inmobi.media.z6) this.third);
                return;
            case 11:
                ImageManager imageManager = (ImageManager) this.target;
                Drawable[] drawableArr = (Drawable[]) this.first;
                CountDownLatch countDownLatch = (CountDownLatch) this.second;
                Uri uri = (Uri) this.third;
                // The listener wraps the caller's drawable array and latch, so this load reports
                // through them rather than by a return value.
                imageManager.loadImage(new LatchImageListener(drawableArr, countDownLatch), uri);
                return;
            case 12:
                ImageViewUtils.c((String) this.first, (com.applovin.impl.sdk.j) this.target, (ImageView) this.second, (Uri) this.third);
                return;
            case 13:
                InAppPurchaseBillingClientWrapperV2V4.c((InAppPurchaseBillingClientWrapperV2V4) this.target, (Runnable) this.first, (InAppPurchaseUtils.IAPProductType) this.second, (List) this.third);
                return;
            case 14:
                InAppPurchaseBillingClientWrapperV5V7.b((InAppPurchaseBillingClientWrapperV5V7) this.target, (Runnable) this.first, (InAppPurchaseUtils.IAPProductType) this.second, (List) this.third);
                return;
            case 15:
                InMobiSdk.a((Context) this.target, (SdkInitializationListener) this.second, (String) this.first, (JSONObject) this.third);
                return;
            case 16:
                LevelPlayNativeAd.b((LevelPlayNativeAd) this.target, (AdapterNativeAdData) this.first, (AdapterNativeAdViewBinder) this.second, (AdInfo) this.third);
                return;
            case 17:
                LinkHandler.d((LinkHandler) this.target, (String) this.first, (Runnable) this.second, (Runnable) this.third);
                return;
            case 18:
                MaxFullscreenAdImpl.j((MaxFullscreenAdImpl) this.target, (Activity) this.first, (Context) this.second, (com.applovin.impl.mediation.d.b) this.third);
                return;
            case 19:
                MaxFullscreenAdImpl.c((MaxFullscreenAdImpl) this.target, (String) this.first, (String) this.second, (Activity) this.third);
                return;
            case 20:
                // The method is named by a string and reached through PrivateCall, so the compiler
                // does not check it; the parameter type array must match the three casts that
                // follow, in order.
                PrivateCall.call(com.google.android.exoplayer2.source.MediaSourceEventListener.EventDispatcher.class, "lambda$upstreamDiscarded$4", (MediaSourceEventListener.EventDispatcher) this.target, new Class<?>[] {com.google.android.exoplayer2.source.MediaSourceEventListener.class, com.google.android.exoplayer2.source.MediaSource.MediaPeriodId.class, com.google.android.exoplayer2.source.MediaLoadData.class}, (MediaSourceEventListener) this.first, (MediaSource.MediaPeriodId) this.second, (MediaLoadData) this.third);
                return;
            case 21:
                // The bidmachine media3 dispatcher has a static helper for this event, so this
                // kind calls it directly.
                io.bidmachine.media3.exoplayer.source.MediaSourceEventListener.EventDispatcher.e((io.bidmachine.media3.exoplayer.source.MediaSourceEventListener.EventDispatcher) this.target,
                        (io.bidmachine.media3.exoplayer.source.MediaSourceEventListener) this.first,
                        (io.bidmachine.media3.exoplayer.source.MediaSource.MediaPeriodId) this.second,
                        (io.bidmachine.media3.exoplayer.source.MediaLoadData) this.third);
                return;
            case 22:
                // Same string-named call as kind 20, against the androidx media3 types.
                PrivateCall.call(androidx.media3.exoplayer.source.MediaSourceEventListener.EventDispatcher.class, "lambda$upstreamDiscarded$4", (androidx.media3.exoplayer.source.MediaSourceEventListener.EventDispatcher) this.target, new Class<?>[] {androidx.media3.exoplayer.source.MediaSourceEventListener.class, androidx.media3.exoplayer.source.MediaSource.MediaPeriodId.class, androidx.media3.exoplayer.source.MediaLoadData.class}, (androidx.media3.exoplayer.source.MediaSourceEventListener) this.first, (androidx.media3.exoplayer.source.MediaSource.MediaPeriodId) this.second, (androidx.media3.exoplayer.source.MediaLoadData) this.third);
                return;
            case 23:
                // second must hold a Long object for this cast; an Integer would fail it.
                MediationServiceImpl.g((MediationServiceImpl) this.target, (com.applovin.impl.t2) this.first, (Long) this.second, (MaxAdListener) this.third);
                return;
            case 24:
                MraidJsLoader$downloadJs$1$2.b((File) this.target, (File) this.first, (AdPayload) this.second, (File) this.third);
                return;
            case 25:
                AssetDownloadListener.DownloadError downloadError = (AssetDownloadListener.DownloadError) this.target;
                MraidJsLoader$downloadJs$1$2.a(downloadError, (DownloadRequest) this.first, (AdPayload) this.second, (File) this.third);
                return;
            case 26:
                PersonalizeApiClient.a((PersonalizeApiClient) this.target, (PersonalizeApiClient.OnCompleteListener) this.second, (PersonalizeRequest) this.third, (String) this.first);
                return;
            case 27:
                PersonalizeApiClient.c((PersonalizeApiClient) this.target, (PersonalizeApiClient.OnCompleteListener) this.first, (PersonalizeRequest) this.second, (PersonalizeResponse) this.third);
                return;
            case 28:
                S7.a((String) this.first, (S7) this.target, (JSONObject) this.third, (String) this.second);
                return;
            case 29:
                com.applovin.impl.w3.b((com.applovin.impl.w3) this.target);
                return;
            case 30:
                com.applovin.impl.w3.a((com.applovin.impl.w3) this.target);
                return;
            default:
                SmaatoSdkRepository.i((SmaatoSdkRepository) this.target, (Consumer) this.first, (SomaAdRequest) this.second, (Consumer) this.third);
                return;
        }
    }
}
