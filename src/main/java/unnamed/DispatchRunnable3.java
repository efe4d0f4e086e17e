/*
 * Pairs a case number with two untyped values and, when run, casts both to the types that case
 * expects before acting on them. Most cases pass the pair to a static method of another class;
 * some do this by giving PrivateCall.call the class, a method name and the parameter types. The
 * other cases do the work inline: showing a purchase result, clearing a queue flag, binding a
 * deferred provider, feeding a lazy set, setting up the running thread and completing a future. A
 * non-null value of the wrong type for its case fails with ClassCastException.
 */
package unnamed;

import android.media.AudioTrack;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;

import androidx.lifecycle.DispatchQueue;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.amazon.device.ads.DTBAdMRAIDBannerController;
import com.amazon.device.ads.DTBAdMRAIDController;
import com.amazon.device.ads.DTBMetricsProcessor;
import com.facebook.appevents.codeless.CodelessLoggingEventListener;
import com.google.android.exoplayer2.audio.DefaultAudioSink;
import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.util.ConditionVariable;
import com.google.common.util.concurrent.ListenableFuture;
import com.renlano.client.android.app.activities.CashierActivity;
import com.unity3d.ads.core.domain.CommonInitAwaitingGetHeaderBiddingToken;
import com.vungle.ads.internal.load.DefaultAdLoader;
import com.vungle.ads.internal.load.DefaultAdLoader$fetchAdMetadata$1;

import io.bidmachine.media3.common.Format;
import io.bidmachine.media3.exoplayer.audio.AudioSink;
import io.bidmachine.media3.exoplayer.drm.DefaultDrmSessionManager;
import io.bidmachine.media3.exoplayer.hls.playlist.DefaultHlsPlaylistTracker;
import io.bidmachine.media3.exoplayer.offline.DownloadService;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Runs one of several deferred actions, chosen by {@code operation}, on a target and an argument.
 */
public final class DispatchRunnable3 implements Runnable {
    /**
     * Selects the branch in run. Any value outside 0 to 28 goes to the default branch.
     */
    public final int operation;
    /**
     * Its role depends on operation, for example a receiver, a callback, a callable or a list, and
     * each case casts it again.
     */
    public final Object target;
    public final Object argument;

    public DispatchRunnable3(int operation, Object target, Object argument) {
        this.operation = operation;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Holds the set's monitor so that the null check and the add happen as one step. Before the
     * backing set exists, the provider itself is queued; after that, its value is fetched right
     * away and added directly.
     */
    private final void addToLazySet() {
        final LazyProviderSet lazySet = (LazyProviderSet) this.target;
        final ValueProvider provider = (ValueProvider) this.argument;
        synchronized (lazySet) {
            if (lazySet.actualSet == null) {
                lazySet.providers.add(provider);
            } else {
                // provider.get() runs while the lock is held, so a slow provider blocks every
                // other thread that locks the same set.
                lazySet.actualSet.add(provider.get());
            }
        }
    }

    @Override
    public final void run() {
        switch (operation) {
            case 0: {
                final PaymentServiceCallback callback = (PaymentServiceCallback) this.target;
                final PurchaseResult purchaseResult = (PurchaseResult) this.argument;
                // The callback's activity field is cast to CashierActivity, and the purchase id
                // comes from the result.
                final CashierActivity cashierActivity = (CashierActivity) callback.activity;
                final long id = purchaseResult.id;
                final View rootView = cashierActivity.getWindow().getDecorView().getRootView();
                // The result is shown only when the decor view gives a root view. Otherwise it is
                // dropped without an error.
                if (rootView != null) {
                    cashierActivity.showPurchaseResult(rootView, id);
                }
                return;
            }
            case 1:
                // The roles are swapped here: the Bundle is the argument and the String is the
                // target.
                CodelessLoggingEventListener.a((Bundle) this.argument, (String) this.target);
                return;
            case 2:
                CommonInitAwaitingGetHeaderBiddingToken.a((CommonInitAwaitingGetHeaderBiddingToken) this.target, (String) this.argument);
                return;
            case 3: {
                final TaskQueue taskQueue = (TaskQueue) this.target;
                final Runnable runnable = (Runnable) this.argument;
                // The flag is reset before the runnable starts, so it is already FALSE while the
                // task runs and stays FALSE if the task throws.
                taskQueue.scheduled.set(Boolean.FALSE);
                runnable.run();
                return;
            }
            case 4: {
                final DeferredProvider deferredProvider = (DeferredProvider) this.target;
                final ValueProvider provider = (ValueProvider) this.argument;
                // A delegate still equal to EMPTY marks a provider that has not been bound. A
                // second binding throws before any state changes.
                if (deferredProvider.delegate != DeferredProvider.EMPTY) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                ProviderHandler handler;
                // The handler is read and cleared and the delegate is set under one lock, so other
                // threads that lock the same provider see either the old pair or the new one.
                synchronized (deferredProvider) {
                    handler = deferredProvider.handler;
                    deferredProvider.handler = null;
                    deferredProvider.delegate = provider;
                }
                // The handler is called after the lock is released, so its code does not run while
                // holding the provider's monitor.
                handler.handle(provider);
                return;
            }
            case 5:
                addToLazySet();
                return;
            case 6:
                // The list and the tracker are passed with their parameter types so that
                // PrivateCall.call can find the static method by name.
                PrivateCall.call(androidx.work.impl.constraints.trackers.ConstraintTracker.class, "_set_state_$lambda$4$lambda$3", null, new Class<?>[] {java.util.List.class, androidx.work.impl.constraints.trackers.ConstraintTracker.class}, (List) this.target, (ConstraintTracker) this.argument);
                return;
            case 7:
                PrivateCall.call(ConstraintTrackingWorker.class, "setupAndRunConstraintTrackingWork$lambda$3", null, new Class<?>[] {ConstraintTrackingWorker.class, ListenableFuture.class}, (ConstraintTrackingWorker) this.target, (ListenableFuture) this.argument);
                return;
            case 8:
                ((CrashReporter) this.target).setValue((String) this.argument, Boolean.FALSE);
                return;
            case 9: {
                final ThreadSettings settings = (ThreadSettings) this.target;
                final Runnable runnable = (Runnable) this.argument;
                // The priority and the StrictMode policy apply to whichever thread runs this task.
                // They are set before the wrapped runnable and stay in effect after it finishes.
                android.os.Process.setThreadPriority(settings.priority);
                final StrictMode.ThreadPolicy threadPolicy = settings.threadPolicy;
                // A null policy leaves the thread's current StrictMode policy unchanged.
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                runnable.run();
                return;
            }
            case 10:
                DTBAdMRAIDBannerController.h((DTBAdMRAIDBannerController) this.target, (Map) this.argument);
                return;
            case 11:
                DTBAdMRAIDBannerController.u((DTBAdMRAIDBannerController) this.target, (View) this.argument);
                return;
            case 12:
                DTBAdMRAIDController.b((DTBAdMRAIDController) this.target, (String) this.argument);
                return;
            case 13:
                DTBMetricsProcessor.a((DTBMetricsProcessor) this.target, (List) this.argument);
                return;
            case 14:
                ValueDispatcher.dispatch((ValueDispatcher) this.target, this.argument);
                return;
            case 15:
                DefaultAdLoader$fetchAdMetadata$1.a((DefaultAdLoader) this.target, (Throwable) this.argument);
                return;
            case 16:
                // Passing null as the receiver here selects a static method. Cases 23, 25, 27 and
                // 28 instead pass the DownloadHelper as the receiver.
                PrivateCall.call(com.google.android.exoplayer2.audio.DefaultAudioSink.class, "lambda$releaseAudioTrackAsync$0", null, new Class<?>[] {android.media.AudioTrack.class, com.google.android.exoplayer2.util.ConditionVariable.class}, (AudioTrack) this.target, (ConditionVariable) this.argument);
                return;
            case 17:
                io.bidmachine.media3.exoplayer.audio.DefaultAudioSink.b((AudioSink.Listener) this.target,
                        (AudioSink.AudioTrackConfig) this.argument);
                return;
            case 18:
                PrivateCall.call(androidx.media3.exoplayer.audio.DefaultAudioSink.class, "lambda$releaseAudioTrackAsync$0", null, new Class<?>[] {androidx.media3.exoplayer.audio.AudioSink.Listener.class, androidx.media3.exoplayer.audio.AudioSink.AudioTrackConfig.class}, (androidx.media3.exoplayer.audio.AudioSink.Listener) this.target, (androidx.media3.exoplayer.audio.AudioSink.AudioTrackConfig) this.argument);
                return;
            case 19:
                DefaultDrmSessionManager.c.b((DefaultDrmSessionManager.c) this.target, (Format) this.argument);
                return;
            case 20:
                DefaultHlsPlaylistTracker.b.a((DefaultHlsPlaylistTracker.b) this.target, (Uri) this.argument);
                return;
            case 21: {
                final Callable callable = (Callable) this.target;
                // The future comes from the holder's future field and is completed once, either
                // with the callable's value or with the exception it threw.
                final CallbackFuture future = (CallbackFuture) ((FutureHolder) this.argument).future;
                try {
                    future.set(callable.call());
                } catch (Exception e) {
                    // Only Exception is caught, so an Error thrown by the callable propagates out
                    // of run and the future is left incomplete.
                    future.setException(e);
                }
                return;
            }
            case 22:
                PrivateCall.call(androidx.lifecycle.DispatchQueue.class, "dispatchAndEnqueue$lambda$2$lambda$1", null, new Class<?>[] {androidx.lifecycle.DispatchQueue.class, java.lang.Runnable.class}, (DispatchQueue) this.target, (Runnable) this.argument);
                return;
            case 23:
                PrivateCall.call(com.google.android.exoplayer2.offline.DownloadHelper.class, "lambda$onMediaPreparationFailed$5", (DownloadHelper) this.target, new Class<?>[] {java.io.IOException.class}, (IOException) this.argument);
                return;
            case 24:
                io.bidmachine.media3.exoplayer.offline.DownloadHelper.g((io.bidmachine.media3.exoplayer.offline.DownloadHelper) this.target,
                        (io.bidmachine.media3.exoplayer.offline.DownloadHelper.Callback) this.argument);
                return;
            case 25:
                PrivateCall.call(com.google.android.exoplayer2.offline.DownloadHelper.class, "lambda$prepare$3", (DownloadHelper) this.target, new Class<?>[] {com.google.android.exoplayer2.offline.DownloadHelper.Callback.class}, (DownloadHelper.Callback) this.argument);
                return;
            case 26:
                io.bidmachine.media3.exoplayer.offline.DownloadHelper.b((io.bidmachine.media3.exoplayer.offline.DownloadHelper) this.target,
                        (IOException) this.argument);
                return;
            case 27:
                PrivateCall.call(androidx.media3.exoplayer.offline.DownloadHelper.class, "lambda$onMediaPreparationFailed$5", (androidx.media3.exoplayer.offline.DownloadHelper) this.target, new Class<?>[] {java.io.IOException.class}, (IOException) this.argument);
                return;
            case 28:
                PrivateCall.call(androidx.media3.exoplayer.offline.DownloadHelper.class, "lambda$prepare$3", (androidx.media3.exoplayer.offline.DownloadHelper) this.target, new Class<?>[] {androidx.media3.exoplayer.offline.DownloadHelper.Callback.class}, (androidx.media3.exoplayer.offline.DownloadHelper.Callback) this.argument);
                return;
            default:
                // This branch handles operation 29 and every other value outside 0 to 28.
                DownloadService.a.a((DownloadService.a) this.target, (DownloadService) this.argument);
                return;
        }
    }
}
