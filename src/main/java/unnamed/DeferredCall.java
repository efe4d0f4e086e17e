/*
 * Packages one call as a Runnable so it can be handed to anything that accepts a Runnable and
 * executed later. A constructor stores an integer kind, a target and up to two arguments. run()
 * switches on kind, casts the three stored objects to the types that branch expects, and passes
 * them to a single static or instance method. Kinds 0 through 28 each have their own branch, and
 * any other value, negative ones included, falls to the default branch. All four fields are final,
 * so every call to run() on an instance repeats the same call, and a stored object of the wrong
 * type only surfaces as a ClassCastException when run() executes.
 */
package unnamed;

import android.app.LoaderManager;
import android.content.Context;
import android.content.Loader;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.webkit.ValueCallback;

import com.amazon.aps.ads.util.adview.ApsAdViewImpl;
import com.amazon.aps.shared.util.ApsAsyncUtil;
import com.amazon.aps.shared.util.ApsResult;
import com.amazon.device.ads.DtbOmSdkSessionManager;
import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.impl.sdk.AppLovinError;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.google.android.gms.common.util.BiConsumer;
import com.huawei.hms.iap.entity.ProductInfoReq;
import com.huawei.hms.iap.entity.ProductInfoResult;
import com.iab.omid.library.amazon.adsession.FriendlyObstructionPurpose;
import com.inmobi.commons.core.configs.AdConfig;
import com.inmobi.media.B6;
import com.inmobi.media.Ca;
import com.inmobi.media.Cd;
import com.my.tracker.campaign.CampaignService;
import com.renlano.client.android.app.activities.BaseAppServiceActivity;
import com.renlano.client.android.helpers.AsyncTaskLoaderHelper;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.util.Objects;
import com.vungle.ads.AnalyticsClient;
import com.vungle.ads.internal.downloader.AssetDownloadListener;
import com.vungle.ads.internal.downloader.AssetDownloader;
import com.vungle.ads.internal.downloader.DownloadRequest;
import com.vungle.ads.internal.load.BaseAdLoader;
import com.vungle.ads.internal.load.BaseAdLoader$assetDownloadListener$1;
import com.vungle.ads.internal.load.DefaultAdLoader;
import com.vungle.ads.internal.load.DefaultAdLoader$fetchAdMetadata$1;
import com.vungle.ads.internal.model.Placement;
import com.vungle.ads.internal.network.Response;
import com.vungle.ads.internal.protos.Sdk;
import com.vungle.ads.internal.util.LogEntry;
import com.yandex.div.state.DivStateCacheImpl;

import io.appmetrica.analytics.impl.E0;
import io.appmetrica.analytics.plugins.PluginErrorDetails;
import io.bidmachine.media3.common.Format;
import io.bidmachine.media3.common.VideoFrameProcessingException;
import io.bidmachine.media3.common.VideoSize;
import io.bidmachine.media3.exoplayer.DecoderReuseEvaluation;
import io.bidmachine.media3.exoplayer.audio.AudioRendererEventListener;
import io.bidmachine.media3.exoplayer.drm.DrmSessionEventListener;
import io.bidmachine.media3.exoplayer.source.MediaSource;
import io.bidmachine.media3.exoplayer.source.ads.AdsMediaSource;
import io.bidmachine.media3.exoplayer.video.CompositingVideoSinkProvider;
import io.bidmachine.media3.exoplayer.video.VideoSink;
import io.bidmachine.rendering.measurer.BaseCompositeMeasurer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Runnable that performs one of several deferred calls, chosen by {@code kind},
 * on a target with up to two arguments.
 */
public final class DeferredCall implements Runnable {

    /**
     * Chooses the branch in run() and must match the runtime types of target, firstArg and
     * secondArg, because nothing checks them at construction.
     */
    public final int kind;

    /**
     * Usually the receiver of the call, passed first to a static helper. In some branches it is
     * not a receiver: a reason value in case 3, a listener in case 7, a DownloadRequest in case 8
     * and a cache config in case 17.
     */
    public final Object target;
    /**
     * Both arguments are stored as Object and cast per branch. Case 4 passes secondArg before
     * firstArg, and case 7 forwards secondArg without a cast.
     */
    public final Object firstArg;
    public final Object secondArg;

    /**
     * Prepares a kind 22 call. When run, it records firstArg as a non-fatal event through the
     * crash reporter held by the target.
     */
    public DeferredCall(BreadcrumbLog target, Throwable firstArg) {
        kind = 22;
        Map secondArg = Collections.emptyMap();

        this.target = target;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * Kind 0 hands the target, the request and the list in secondArg to the static c of the
     * target's class. secondArg must be an ArrayList, not just any List, or the cast fails.
     */
    private void sendProductInfoRequest() {
        com.my.tracker.obfuscated.d.c(
                (com.my.tracker.obfuscated.d) target,
                (ProductInfoReq) firstArg,
                (ArrayList) secondArg
        );
    }

    /**
     * Kind 1 works like kind 0 but calls the static b with a result and a List, so any List
     * implementation passes the cast here.
     */
    private void sendProductInfoResult() {
        com.my.tracker.obfuscated.d.b(
                (com.my.tracker.obfuscated.d) target,
                (ProductInfoResult) firstArg,
                (List) secondArg
        );
    }

    /**
     * Performs the call selected by kind on the caller's thread, with no locking. Whatever the
     * called method throws propagates out of run().
     */
    @Override
    public final void run() {
        // Some branches end with break and others with return; both simply leave run(), because no
        // code follows the switch.
        switch (kind) {
            case 0:
                sendProductInfoRequest();
                return;
            case 1:
                sendProductInfoResult();
                return;
            case 2:
                AdsMediaSource.b.b(
                        (AdsMediaSource.b) target,
                        (MediaSource.MediaPeriodId) firstArg,
                        (IOException) secondArg
                );
                break;
            case 3:
                AnalyticsClient.c(
                        (Sdk.SDKError.Reason) target,
                        (String) firstArg,
                        (LogEntry) secondArg
                );
                break;
            case 4:
                // The ad comes from secondArg and the listener from firstArg, the reverse of their
                // order in storage, so callers must build kind 4 with the listener first.
                AppLovinAdServiceImpl.g(
                        (AppLovinAdServiceImpl) target,
                        (AppLovinAd) secondArg,
                        (AppLovinAdLoadListener) firstArg
                );
                break;
            case 5:
                AppLovinAdServiceImpl.b(
                        (AppLovinAdServiceImpl) target,
                        (AppLovinError) firstArg,
                        (AppLovinAdLoadListener) secondArg
                );
                break;
            case 6:
                ApsAdViewImpl.e(
                        (ApsAdViewImpl) target,
                        (String) firstArg,
                        (ValueCallback) secondArg
                );
                return;
            case 7:
                // secondArg is passed uncast, so any object, null included, is accepted for kind
                // 7.
                ApsAsyncUtil.a(
                        (ApsAsyncUtil.ApsExecutionListener) target,
                        (ApsResult) firstArg,
                        secondArg
                );
                return;
            case 8:
                AssetDownloader.a(
                        (DownloadRequest) target,
                        (AssetDownloader) firstArg,
                        (AssetDownloadListener) secondArg
                );
                break;
            // Kind 9 unwraps the data field of the retained fragment in secondArg and delivers it
            // with the loader to the activity's onLoadFinished. The activity cast fails if target
            // is some other callbacks object.
            case 9:
                ((LoaderManager.LoaderCallbacks) (BaseAppServiceActivity) target)
                        .onLoadFinished(
                                (Loader) firstArg,
                                ((AsyncTaskLoaderHelper.DataRetainedFragment) secondArg).data
                        );
                break;
            case 10:
                AudioRendererEventListener.EventDispatcher.c(
                        (AudioRendererEventListener.EventDispatcher) target,
                        (Format) firstArg,
                        (DecoderReuseEvaluation) secondArg
                );
                break;
            case 11:
                // PrivateCall.call receives the owner class, the method name and the exact
                // parameter types, because the named method is private to its class. Cases 12, 26
                // and 27 follow the same pattern for other dispatcher classes.
                PrivateCall.call(androidx.media3.exoplayer.audio.AudioRendererEventListener.EventDispatcher.class, "lambda$inputFormatChanged$2", (androidx.media3.exoplayer.audio.AudioRendererEventListener.EventDispatcher) target, new Class<?>[] {androidx.media3.common.Format.class, androidx.media3.exoplayer.DecoderReuseEvaluation.class}, (androidx.media3.common.Format) firstArg, (androidx.media3.exoplayer.DecoderReuseEvaluation) secondArg);
                break;
            case 12:
                PrivateCall.call(com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher.class, "lambda$inputFormatChanged$2", (com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher) target, new Class<?>[] {com.google.android.exoplayer2.Format.class, com.google.android.exoplayer2.decoder.DecoderReuseEvaluation.class}, (com.google.android.exoplayer2.Format) firstArg, (com.google.android.exoplayer2.decoder.DecoderReuseEvaluation) secondArg);
                break;
            case 13:
                BaseAdLoader$assetDownloadListener$1.b(
                        (BaseAdLoader) target,
                        (DownloadRequest) firstArg,
                        (AssetDownloadListener.DownloadError) secondArg
                );
                break;
            case 14:
                BaseCompositeMeasurer.a(
                        (BaseCompositeMeasurer) target,
                        (Handler) firstArg,
                        (Runnable) secondArg
                );
                break;
            case 15:
                Ca.a((Ca) target, (B6) firstArg, (JSONObject) secondArg);
                break;
            case 16:
                CampaignService.a((CampaignService) target, (String) firstArg, (CallbackRunnable) secondArg);
                break;
            case 17:
                Cd.a((AdConfig.WebAssetCacheConfig) target, (Cd) firstArg, (Context) secondArg);
                break;
            case 18:
                // Kind 18 handles a URL judged invalid: target is the handler, firstArg an
                // optional Runnable and secondArg the rejected URL.
                VastUrlHandler tcTarget = (VastUrlHandler) target;
                Runnable tcFirstArg = (Runnable) firstArg;
                String tcSecondArg = (String) secondArg;

                // The loading flag is cleared before the callback runs, so it stays cleared even
                // if the consumer throws.
                tcTarget.isLoading.set(false);

                // firstArg may be null, in which case onNotNull skips the consumer and only the
                // error is logged.
                Objects.onNotNull(tcFirstArg, new IndexedConsumer(9));
                // The logged text is the fixed prefix followed by the URL, so a null secondArg is
                // logged as "null".
                tcTarget.logger.error(LogDomain.VAST, StringUtil.concat("Seems to be an invalid URL: ", tcSecondArg));
                break;
            case 19:
                CompositingVideoSinkProvider.e.a(
                        (CompositingVideoSinkProvider.e) target,
                        (VideoSink.Listener) firstArg,
                        (VideoSize) secondArg
                );
                break;
            case 20:
                CompositingVideoSinkProvider.e.c(
                        (CompositingVideoSinkProvider.e) target,
                        (VideoSink.Listener) firstArg,
                        (VideoFrameProcessingException) secondArg
                );
                break;
            case 21:
                ((BiConsumer) target)
                        .accept(
                                (String) firstArg,
                                (KeyedValue) secondArg
                        );
                return;
            case 22: {
                // The braces give this branch's local variables their own scope inside the switch.
                BreadcrumbLog breadcrumbLogTarget = (BreadcrumbLog) target;
                Throwable breadcrumbLogFirstArg = (Throwable) firstArg;
                // The event metadata always carries an empty map, so no extra keys are recorded
                // with this non-fatal event.
                Map breadcrumbLogSecondArg = Collections.EMPTY_MAP;

                CrashReporter crashReporter = breadcrumbLogTarget.crashReporter;
                // The thread is captured inside run(), so the event names the thread executing
                // this Runnable, not the thread that built it.
                final Thread thread = Thread.currentThread();
                // getClass() serves as a null check: a missing crash reporter throws
                // NullPointerException before the clock is read or anything is written.
                crashReporter.getClass();

                // The clock is read once, before the crash-handling check, so the recorded time is
                // when run() started.
                final long now = System.currentTimeMillis();
                CrashHandler crashlyticsController = (CrashHandler) crashReporter.crashHandler;
                // Non-fatal events are skipped while a crash is being handled.
                if (crashlyticsController == null || !crashlyticsController.isHandlingCrash.get()) {
                    String currentSessionId;
                    // Integer division converts milliseconds to whole seconds and drops the
                    // remainder, for example 12345678 ms becomes 12345.
                    final long timestamp = now / 1000;
                    currentSessionId = crashReporter.getCurrentSessionId();
                    // Without an open session the exception is only warned about and then dropped,
                    // and nothing is persisted.
                    if (currentSessionId == null) {
                        Log.w(
                                "FirebaseCrashlytics",
                                "Tried to write a non-fatal exception while no session was open.",
                                null
                        );
                    } else {
                        EventMetadata recordOnDemandExceptionEvent = new EventMetadata(currentSessionId, timestamp, breadcrumbLogSecondArg);
                        final ComponentRequest persist = crashReporter.eventRecorder;
                        // Like the earlier getClass() call, this throws NullPointerException if
                        // the recorder is missing, before any message is built.
                        persist.getClass();
                        final String sessionId = currentSessionId;
                        String message = "Persisting non-fatal event for session " + sessionId;
                        // Level 2 is Log.VERBOSE, so the message is built every time but emitted
                        // only when verbose logging is enabled for the tag.
                        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                            Log.v("FirebaseCrashlytics", message, null);
                        }
                        // The exception, the captured thread, the type "error", the metadata and
                        // false are passed in this order. The session id is recorded inside the
                        // metadata rather than passed separately.
                        persist.persistEvent(
                                breadcrumbLogFirstArg,
                                thread,
                                "error",
                                recordOnDemandExceptionEvent,
                                false
                        );
                    }
                }
                break;
            }
            case 23:
                DefaultAdLoader$fetchAdMetadata$1.b(
                        (DefaultAdLoader) target,
                        (Placement) firstArg,
                        (Response) secondArg
                );
                break;
            case 24:
                DivStateCacheImpl.a(
                        (DivStateCacheImpl) target,
                        (String) firstArg,
                        (String) secondArg
                );
                break;
            case 25:
                DrmSessionEventListener.EventDispatcher.c(
                        (DrmSessionEventListener.EventDispatcher) target,
                        (DrmSessionEventListener) firstArg,
                        (Exception) secondArg
                );
                break;
            case 26:
                PrivateCall.call(androidx.media3.exoplayer.drm.DrmSessionEventListener.EventDispatcher.class, "lambda$drmSessionManagerError$2", (androidx.media3.exoplayer.drm.DrmSessionEventListener.EventDispatcher) target, new Class<?>[] {androidx.media3.exoplayer.drm.DrmSessionEventListener.class, java.lang.Exception.class}, (androidx.media3.exoplayer.drm.DrmSessionEventListener) firstArg, (Exception) secondArg);
                break;
            case 27:
                PrivateCall.call(com.google.android.exoplayer2.drm.DrmSessionEventListener.EventDispatcher.class, "lambda$drmSessionManagerError$2", (com.google.android.exoplayer2.drm.DrmSessionEventListener.EventDispatcher) target, new Class<?>[] {com.google.android.exoplayer2.drm.DrmSessionEventListener.class, java.lang.Exception.class}, (com.google.android.exoplayer2.drm.DrmSessionEventListener) firstArg, (Exception) secondArg);
                break;
            case 28:
                DtbOmSdkSessionManager.c(
                        (DtbOmSdkSessionManager) target,
                        (View) firstArg,
                        (FriendlyObstructionPurpose) secondArg
                );
                break;
            // Catches kind 29 and every other unlisted value, including negatives, so an
            // out-of-range kind ends up here and typically fails on the E0 cast.
            default:
                E0.a(
                        (E0) target,
                        (PluginErrorDetails) firstArg,
                        (String) secondArg
                );
        }
    }

    /**
     * Builds a kind 9 call. callbacks is cast to BaseAppServiceActivity immediately, so any other
     * LoaderCallbacks implementation fails here rather than in run().
     */
    public DeferredCall(
            LoaderManager.LoaderCallbacks callbacks,
            Loader loader,
            AsyncTaskLoaderHelper.DataRetainedFragment retainedFragment
    ) {
        kind = 9;
        target = (BaseAppServiceActivity) callbacks;
        firstArg = loader;
        secondArg = retainedFragment;
    }

    /**
     * General constructor for any kind. Note that kind comes last in the parameter list, and
     * neither the kind nor the argument types are validated, so a mismatch only shows up as a cast
     * failure when run() executes.
     */
    public DeferredCall(Object target, Object firstArg, Object secondArg, int kind) {
        this.kind = kind;
        this.target = target;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }
}
