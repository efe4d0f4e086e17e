/*
 * Runs one deferred call chosen by an integer kind, so a single Runnable type can carry many
 * different callbacks. The constructor stores the kind together with a target and an argument.
 * When a thread or handler executes run, the switch casts both slots to the types that case
 * expects and makes exactly one call. Some cases forward to static helpers, some call listener
 * methods directly, and some pass a class, method name and parameter types to PrivateCall. Cases
 * 14, 16, 22 and 24 hold their own logic: a network call with error unwrapping, priority
 * scheduling with a latch, and fetch-then-deliver.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.widget.FrameLayout;

import androidx.core.content.res.ResourcesCompat;
import androidx.media3.exoplayer.drm.OfflineLicenseHelper;

import com.google.android.exoplayer2.source.ads.ServerSideAdInsertionMediaSource;
import com.google.common.collect.ImmutableMap;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;
import com.inmobi.media.E0;
import com.inmobi.media.Q0;
import com.inmobi.media.Q5;
import com.inmobi.media.Q7;
import com.renlano.client.android.app.activities.BaseAppServiceActivity;
import com.renlano.client.android.app.activities.SpecialOfferDialog;
import com.renlano.client.android.services.action.ISpecialOfferInfo;
import com.smaato.sdk.core.network.Callback;
import com.smaato.sdk.core.network.Response;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.nativead.view.RendererHelper;
import com.smaato.sdk.rewarded.EventListener;
import com.smaato.sdk.rewarded.RewardedRequestError;
import com.smaato.sdk.rewarded.viewmodel.RewardedAdEventListenerNotifications;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.operation.show.ShowOperationState;

import io.bidmachine.media3.common.SimpleBasePlayer;
import io.bidmachine.media3.common.Timeline;
import io.bidmachine.media3.exoplayer.source.preload.PreloadMediaSource;
import io.bidmachine.media3.extractor.SeekMap;
import io.bidmachine.media3.ui.PlayerView;

import java.io.IOException;
import java.util.concurrent.CountDownLatch;

import net.pubnative.lite.sdk.analytics.ReportingController;
import net.pubnative.lite.sdk.analytics.ReportingEvent;
import net.pubnative.lite.sdk.analytics.tracker.ReportingTracker;
import net.pubnative.lite.sdk.utils.PNBitmapDownloader;

import org.json.JSONObject;

public final class ActionRunner implements java.lang.Runnable {
    /**
     * Selects the branch in run; 0 to 28 each have their own case, and every other value,
     * negatives included, falls to the default branch.
     */
    public final int kind;
    /**
     * Receiver or first parameter of the chosen call; it is cast only inside run, so a mismatched
     * type shows up as a ClassCastException at execution time, not at construction.
     */
    public final Object target;
    /**
     * Second parameter of the chosen call, cast the same late way as target.
     */
    public final Object argument;

    /**
     * Stores the three values without checks; the order is kind, target, argument.
     */
    public ActionRunner(int i, Object target, Object param) {
        this.kind = i;
        this.target = target;
        this.argument = param;
    }

    @Override public final void run() {
        switch (this.kind) {
            case 0:
                // Passes the declaring class, the method name, a parameter type list and the
                // target plus argument to PrivateCall; cases 19, 23, 28 and default use the same
                // form.
                PrivateCall.call(OfflineLicenseHelper.class, "lambda$releaseManagerOnHandlerThread$4", (OfflineLicenseHelper) this.target, new Class<?>[] {SettableFuture.class}, this.argument);
                break;
            case 1:
                io.bidmachine.media3.exoplayer.drm.OfflineLicenseHelper.b((io.bidmachine.media3.exoplayer.drm.OfflineLicenseHelper) this.target, this.argument);
                break;
            // Cases 2 and 3 are the success and error paths of one JsonResponseListener, so the
            // argument must be a JSONObject for 2 and a String for 3.
            case 2:
                ((JsonResponseListener) this.target).onSuccess((JSONObject) this.argument);
                break;
            case 3:
                ((JsonResponseListener) this.target).onError((String) this.argument);
                break;
            case 4:
                PNBitmapDownloader.a((PNBitmapDownloader) this.target, (Bitmap) this.argument);
                break;
            case 5:
                PNBitmapDownloader.b((PNBitmapDownloader) this.target, (Exception) this.argument);
                break;
            case 6:
                PlayerView.a((PlayerView) this.target, (Bitmap) this.argument);
                break;
            case 7:
                PreloadMediaSource.b((PreloadMediaSource) this.target, (Timeline) this.argument);
                break;
            case 8:
                io.bidmachine.media3.exoplayer.source.c.d((io.bidmachine.media3.exoplayer.source.c) this.target, (SeekMap) this.argument);
                break;
            case 9:
                Q0.a((Q0) this.target, (com.inmobi.media.rc) this.argument);
                break;
            case 10:
                Q0.a((Q0) this.target, (JSONObject) this.argument);
                break;
            case 11:
                // Unlike case 10, the slots are swapped here: target carries a Context and
                // argument carries the Q0.
                Q0.a((Context) this.target, (Q0) this.argument);
                break;
            case 12:
                Q5.a((Q5) this.target, (E0) this.argument);
                break;
            case 13:
                // The target goes in uncast as the first parameter, with the Q7 taken from the
                // argument slot.
                Q7.a(this.target, (Q7) this.argument);
                break;
            case 14:
                    // Executes the network call on whichever thread runs this runnable and reports
                    // the outcome to the callback in the argument slot.
                    NetworkCallTask networkCall = (NetworkCallTask) this.target;
                    Callback callback = (Callback) this.argument;
                    // Try-with-resources closes the Response once onResponse returns. An exception
                    // thrown by call, by onResponse or by close lands in the catch, so the
                    // callback then also receives onFailure.
                    try (final Response response = networkCall.call()) {
                        callback.onResponse(networkCall, response);
                    } catch (final Exception e) {
                        // Report the first IOException in the cause chain
                        Throwable t = e;
                        IOException exception = null;
                        // Walks the cause chain and stops at the first IOException. For example, a
                        // RuntimeException caused by a SocketTimeoutException reports that
                        // timeout, because SocketTimeoutException extends IOException.
                        while (t != null) {
                            if (t instanceof IOException) {
                                exception = (IOException) t;
                                break;
                            }
                            t = t.getCause();
                        }
                        // No IOException was found anywhere in the chain, so a new one wrapping a
                        // generic Throwable is reported, and onFailure never gets null.
                        if (exception == null) {
                            exception = new IOException(new Throwable("Unknown Error"));
                        }
                        callback.onFailure(networkCall, exception);
                    }
                break;
            case 15:
                RendererHelper.a((FrameLayout) this.target, (RichMediaAdContentView) this.argument);
                break;
            case 16:
                    // The target supplies the queued request through requestHolder, and the
                    // argument is a latch that some other thread waits on.
                    AdLoadTask loader = (AdLoadTask) this.target;
                    CountDownLatch latch = (CountDownLatch) this.argument;
                    try {
                        // Raises the request to the highest priority before it is handed to the
                        // shared scheduler with a value of 1.
                        RequestQueue request = ((RequestQueue) loader.requestHolder.request).withPriority(
                                        Priority.HIGHEST);
                        ServiceLocator
                                .getInstance()
                                .scheduler
                                .schedule(request, 1);
                    } catch (Exception ignored) {
                    }
                    // Counted down after the try, so the waiting thread is released whether
                    // scheduling succeeded or threw.
                    latch.countDown();
                    break;
            case 17:
                ReportingController.b((ReportingController) this.target, (ReportingEvent) this.argument);
                break;
            case 18:
                ReportingController.a((ReportingController) this.target, (ReportingTracker) this.argument);
                break;
            case 19:
                // Same PrivateCall form as case 0, with a single Typeface parameter.
                PrivateCall.call(androidx.core.content.res.ResourcesCompat.FontCallback.class, "lambda$callbackSuccessAsync$0", (ResourcesCompat.FontCallback) this.target, new Class<?>[] {android.graphics.Typeface.class}, (Typeface) this.argument);
                break;
            case 20:
                RewardedAdEventListenerNotifications.e((EventListener) this.target, (RewardedRequestError) this.argument);
                break;
            case 21:
                RewardedAdEventListenerNotifications.g((RewardedAdEventListenerNotifications) this.target, (Consumer) this.argument);
                break;
            case 22:
                    // Fetches data for the request and then either reports failure or delivers the
                    // result and finishes.
                    AdRequestState adRequestState = (AdRequestState) this.target;
                    AdRequest2 adRequest = (AdRequest2) this.argument;
                    Object data = adRequestState.fetch(adRequest);
                    // A null result counts as failure, and then pendingTask is left untouched.
                    if (data == null) {
                        adRequestState.onFetchFailed();
                    } else {
                        // pendingTask is cleared while holding adRequestState.lock, and this
                        // happens before deliver and onFinished run.
                        synchronized (adRequestState.lock) {
                            adRequestState.pendingTask = null;
                        }
                        adRequestState.deliver(adRequest, data);
                        adRequestState.onFinished();
                    }
                break;
            case 23:
                // The argument bundles two values, which are unpacked here into the two declared
                // parameters: the ImmutableMap of playback states and the content timeline.
                AdInsertionEvent adInsertion = (AdInsertionEvent) this.argument;
                PrivateCall.call(ServerSideAdInsertionMediaSource.class, "lambda$setAdPlaybackStates$0", (ServerSideAdInsertionMediaSource) this.target, new Class<?>[] {ImmutableMap.class, com.google.android.exoplayer2.Timeline.class}, adInsertion.adPlaybackStates, adInsertion.contentTimeline);
                break;
            case 24:
                    // Shows the special offer dialog for the launcher's activity, using that
                    // activity's appService and the offer taken from the argument.
                    SpecialOfferLauncher offerLauncher = (SpecialOfferLauncher) this.target;
                    ISpecialOfferInfo specialOfferInfo = (ISpecialOfferInfo) this.argument;
                    BaseAppServiceActivity activity = offerLauncher.activity;
                    SpecialOfferDialog.show2(
                            activity.appService,
                            activity,
                            specialOfferInfo.getOffer(),
                            true
                    );
                break;
            case 25:
                ShowOperationState.b((ShowOperationState) this.target, (String) this.argument);
                break;
            case 26:
                ShowOperationState.d((ShowOperationState) this.target, (UnityAds.UnityAdsShowCompletionState) this.argument);
                break;
            case 27:
                SimpleBasePlayer.j((SimpleBasePlayer) this.target, (ListenableFuture) this.argument);
                break;
            case 28:
                PrivateCall.call(androidx.media3.common.SimpleBasePlayer.class, "lambda$updateStateForPendingOperation$62", (androidx.media3.common.SimpleBasePlayer) this.target, new Class<?>[] {ListenableFuture.class}, (ListenableFuture) this.argument);
                break;
            // Catches every kind not listed above, not only the value 29.
            default:
                PrivateCall.call(com.google.android.exoplayer2.SimpleBasePlayer.class, "lambda$updateStateForPendingOperation$61", (com.google.android.exoplayer2.SimpleBasePlayer) this.target, new Class<?>[] {ListenableFuture.class}, (ListenableFuture) this.argument);
                break;
        }
    }
}
