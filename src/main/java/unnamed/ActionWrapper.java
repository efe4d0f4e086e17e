/*
 * Packs an integer kind and two untyped slots, first and second, into one object that can stand in
 * for many callback interfaces: lazy values, executables, listener-set events, task continuations,
 * a future resolver, a component factory and several SDK listeners. Each interface method casts
 * the slots to the types its callback expects and forwards them, along with any argument it
 * receives, to a target method. Where one method serves several callbacks, kind picks the branch.
 * The creator must pair kind with slot contents that match those casts, or the call fails with a
 * ClassCastException.
 */
package unnamed;

import android.os.Trace;
import android.util.Log;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.media3.common.FlagSet;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.privacysandbox.ads.adservices.java.internal.CoroutineAdapterKt;

import com.amazon.aps.ads.Aps;
import com.amazon.aps.ads.listeners.ApsInitializationListener;
import com.amazon.aps.ads.model.ApsInitConfig;
import com.amazon.aps.ads.model.ApsInitializationStatus;
import com.facebook.appevents.codeless.CodelessManager;
import com.facebook.appevents.codeless.ViewIndexingTrigger;
import com.facebook.internal.FetchedAppSettings;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.gms.common.util.Clock;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.renlarix.sdk.AdController;
import com.renlarix.sdk.fullscreen.BaseContentController;

import io.bidmachine.AdRequest;
import io.bidmachine.ApiRequest;
import io.bidmachine.BidMachine;
import io.bidmachine.BidMachineAd;
import io.bidmachine.NetworkConfig;
import io.bidmachine.media3.common.Player;
import io.bidmachine.media3.common.VideoSize;
import io.bidmachine.media3.common.text.CueGroup;
import io.bidmachine.rendering.ad.view.AdView;
import io.bidmachine.rendering.ad.view.AdViewListener;
import io.bidmachine.rendering.model.PrivacySheetParams;
import io.bidmachine.util.Executable;
import io.bidmachine.utils.lazy.LazyValue;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URLConnection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import kotlinx.coroutines.Deferred;

public final class ActionWrapper implements LazyValue, Executable, ApsInitializationListener, AdController.FullscreenAdBridge, InstanceFactory,
        ViewIndexingTrigger.OnShakeListener, BooleanCallback, SuccessContinuation, Continuation, CallbackToFutureAdapter.Resolver,
        ListenerSet.Event, io.bidmachine.media3.common.util.ListenerSet.Event,
        com.google.android.exoplayer2.util.ListenerSet.Event,
        io.bidmachine.media3.common.util.ListenerSet.IterationFinishedEvent, ListenerSet.IterationFinishedEvent,
        com.google.android.exoplayer2.util.ListenerSet.IterationFinishedEvent {
    /**
     * Selects the branch in get(), invoke(Object) and then(Task). Any value not listed in a switch
     * falls to that switch's default branch, so an unrecognised kind quietly takes the default
     * target.
     */
    public final int kind;
    /**
     * Untyped slot whose real type depends on kind and on which interface method runs; every
     * method casts it without checking.
     */
    public final Object first;
    public final Object second;

    public ActionWrapper(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Stores the object in second and the string in first, the reverse of the argument order.
     * Branches such as create, onShake and get() kinds 0, 1 and 7 read their string from first and
     * rely on this.
     */
    public ActionWrapper(Object obj, String str, int i) {
        this.kind = i;
        this.second = obj;
        this.first = str;
    }

    /**
     * Records a fetch outcome in FetchSettings. On success it stores status -1 and the time held
     * in second. On failure it marks the fetch as rejected for FetchRejectedException and as
     * failed for any other exception. A failed task that carries no exception changes nothing. The
     * task is returned unchanged in every case.
     */
    private Object updateFetchStatus(Task task) {
        FetchHandler fetchHandler = (FetchHandler) this.first;
        Date fetchTime = (Date) this.second;
        if (task.isSuccessful()) {
            FetchSettings settings = fetchHandler.settings;
            synchronized (settings.lock) {
                // Writing under settings.lock keeps the status and the time together against other
                // code that takes the same lock; apply() then persists them asynchronously.
                settings.preferences.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", fetchTime.getTime()).apply();
                return task;
            }
        }
        Exception exception = task.getException();
        if (exception == null) {
            return task;
        }
        if (exception instanceof FetchRejectedException) {
            fetchHandler.settings.markFetchRejected();
            return task;
        }
        fetchHandler.settings.markFetchFailed();
        return task;
    }

    @Override
    public Object create(DependencyContainer container) {
        String sectionName = (String) this.first;
        ComponentDefinition component = (ComponentDefinition) this.second;
        try {
            Trace.beginSection(sectionName);
            return component.factory.create(container);
        } finally {
            Trace.endSection();
        }
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Passes the Deferred from first, second and the completer to the coroutine adapter's
        // helper through PrivateCall. Whatever it returns becomes the resolver's result, which the
        // future uses as its description.
        return PrivateCall.call(androidx.privacysandbox.ads.adservices.java.internal.CoroutineAdapterKt.class, "asListenableFuture$lambda$0", null, new Class<?>[] {kotlinx.coroutines.Deferred.class, java.lang.Object.class, androidx.concurrent.futures.CallbackToFutureAdapter.Completer.class}, (Deferred) this.first, this.second, completer);
    }

    @Override
    public void onResult(boolean z) {
        ResultWaiter waiter = (ResultWaiter) this.first;
        boolean[] result = (boolean[]) this.second;
        synchronized (waiter.lock) {
            result[0] = z;
            waiter.lock.notifyAll();
        }
    }

    @Override // io.bidmachine.util.Executable
    public void execute(Object obj) {
        // The listener supplied at call time becomes the third argument, after the view and
        // privacy-sheet params stored at construction.
        AdView.p((AdView) this.first, (PrivacySheetParams) this.second, (AdViewListener) obj);
    }

    @Override // io.bidmachine.util.Executable
    public boolean executeSafely(Object obj) {
        return ObjectValidator.executeSafely(this, obj);
    }

    @Override // io.bidmachine.utils.lazy.LazyValue
    public Object get() {
        // Kinds 0, 1, 2, 4 and 7 each have their own target. Every other kind, including 3, 5 and
        // 6, falls to the default branch, which needs a BidMachineAd in second and a String in
        // first.
        switch (this.kind) {
            case 0:
                return AdRequest.a((String) this.first, (Double) this.second);
            case 1:
                return AdRequest.d((NetworkConfig) this.second, (String) this.first);
            case 2:
                return io.bidmachine.a.c.g((io.bidmachine.a.c) this.first, (io.bidmachine.a) this.second);
            case 4:
                return ApiRequest.a((Throwable) this.first, (URLConnection) this.second);
            case 7:
                return BidMachine.b((String) this.first, (List) this.second);
            default:
                return BidMachineAd.a((BidMachineAd) this.second, (String) this.first);
        }
    }

    @Override
    public void invoke(Object obj) {
        switch (this.kind) {
            case 17:
                // Here null goes where the setPlayer variants below pass a collector instance, and
                // the Class array lists the parameter types in the same order as the three
                // arguments that follow.
                PrivateCall.call(androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector.class, "lambda$onPlaybackParametersChanged$46", null, new Class<?>[] {androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime.class, androidx.media3.common.PlaybackParameters.class, androidx.media3.exoplayer.analytics.AnalyticsListener.class}, (AnalyticsListener.EventTime) this.first, (PlaybackParameters) this.second, (AnalyticsListener) obj);
                return;
            case 18:
                io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector.o0((io.bidmachine.media3.exoplayer.analytics.AnalyticsListener.EventTime) this.first,
                        (Player.Commands) this.second, (io.bidmachine.media3.exoplayer.analytics.AnalyticsListener) obj);
                return;
            case 19:
                io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector.p((io.bidmachine.media3.exoplayer.analytics.AnalyticsListener.EventTime) this.first,
                        (CueGroup) this.second, (io.bidmachine.media3.exoplayer.analytics.AnalyticsListener) obj);
                return;
            case 20:
                PrivateCall.call(com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector.class, "lambda$onAudioAttributesChanged$55", null, new Class<?>[] {com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime.class, com.google.android.exoplayer2.audio.AudioAttributes.class, com.google.android.exoplayer2.analytics.AnalyticsListener.class}, (com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime) this.first, (AudioAttributes) this.second, (com.google.android.exoplayer2.analytics.AnalyticsListener) obj);
                return;
            case 21:
                PrivateCall.call(androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector.class, "lambda$onAvailableCommandsChanged$35", null, new Class<?>[] {androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime.class, androidx.media3.common.Player.Commands.class, androidx.media3.exoplayer.analytics.AnalyticsListener.class}, (AnalyticsListener.EventTime) this.first, (androidx.media3.common.Player.Commands) this.second, (AnalyticsListener) obj);
                return;
            case 22:
                io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector.F((io.bidmachine.media3.exoplayer.analytics.AnalyticsListener.EventTime) this.first,
                        (VideoSize) this.second, (io.bidmachine.media3.exoplayer.analytics.AnalyticsListener) obj);
                return;
            case 23:
                PrivateCall.call(com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector.class, "lambda$onPlaybackParametersChanged$44", null, new Class<?>[] {com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime.class, com.google.android.exoplayer2.PlaybackParameters.class, com.google.android.exoplayer2.analytics.AnalyticsListener.class}, (com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime) this.first, (com.google.android.exoplayer2.PlaybackParameters) this.second, (com.google.android.exoplayer2.analytics.AnalyticsListener) obj);
                return;
            case 26:
                PrivateCall.call(androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector.class, "lambda$onAudioAttributesChanged$57", null, new Class<?>[] {androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime.class, androidx.media3.common.AudioAttributes.class, androidx.media3.exoplayer.analytics.AnalyticsListener.class}, (AnalyticsListener.EventTime) this.first, (androidx.media3.common.AudioAttributes) this.second, (AnalyticsListener) obj);
                return;
            case 28:
                PrivateCall.call(androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector.class, "lambda$onMetadata$52", null, new Class<?>[] {androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime.class, androidx.media3.common.Metadata.class, androidx.media3.exoplayer.analytics.AnalyticsListener.class}, (AnalyticsListener.EventTime) this.first, (Metadata) this.second, (AnalyticsListener) obj);
                return;
            // Any kind not listed above, for example 24, ends up here and needs a Tracks value in
            // second.
            default:
                PrivateCall.call(androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector.class, "lambda$onTracksChanged$33", null, new Class<?>[] {androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime.class, androidx.media3.common.Tracks.class, androidx.media3.exoplayer.analytics.AnalyticsListener.class}, (AnalyticsListener.EventTime) this.first, (Tracks) this.second, (AnalyticsListener) obj);
                return;
        }
    }

    @Override // com.renlarix.sdk.AdController.FullscreenAdBridge
    public void onAdClosed() {
        BaseContentController.a((BaseContentController) this.first, (BaseContentController.ContentListener) this.second);
    }

    @Override // com.amazon.aps.ads.listeners.ApsInitializationListener
    public void onInitializationCompleted(ApsInitializationStatus apsInitializationStatus) {
        Aps.b((ApsInitConfig) this.first, (ApsInitializationListener) this.second, apsInitializationStatus);
    }

    @Override // com.facebook.appevents.codeless.ViewIndexingTrigger.OnShakeListener
    public void onShake() {
        CodelessManager.b((FetchedAppSettings) this.second, (String) this.first);
    }

    @Override // com.google.android.gms.tasks.SuccessContinuation
    public Task then(Object obj) {
        ConfigStore configStore = (ConfigStore) this.first;
        ConfigSnapshot snapshot = (ConfigSnapshot) this.second;
        synchronized (configStore) {
            configStore.cachedTask = Tasks.forResult(snapshot);
        }
        return Tasks.forResult(snapshot);
    }

    @Override // androidx.media3.common.util.ListenerSet.IterationFinishedEvent
    public void invoke(Object obj, FlagSet flagSet) {
        // Runs when a listener-set iteration finishes. The collector in first is the receiver,
        // second is the player, and obj and the accumulated flags follow. The three overloads
        // differ only in which library's FlagSet they accept.
        PrivateCall.call(androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector.class, "lambda$setPlayer$1", (DefaultAnalyticsCollector) this.first, new Class<?>[] {androidx.media3.common.Player.class, androidx.media3.exoplayer.analytics.AnalyticsListener.class, androidx.media3.common.FlagSet.class}, (androidx.media3.common.Player) this.second, (AnalyticsListener) obj, flagSet);
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.IterationFinishedEvent
    public void invoke(Object obj, com.google.android.exoplayer2.util.FlagSet flagSet) {
        PrivateCall.call(com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector.class, "lambda$setPlayer$1", (com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector) this.first, new Class<?>[] {com.google.android.exoplayer2.Player.class, com.google.android.exoplayer2.analytics.AnalyticsListener.class, com.google.android.exoplayer2.util.FlagSet.class}, (com.google.android.exoplayer2.Player) this.second, (com.google.android.exoplayer2.analytics.AnalyticsListener) obj, flagSet);
    }

    @Override // io.bidmachine.media3.common.util.ListenerSet.IterationFinishedEvent
    public void invoke(Object obj, io.bidmachine.media3.common.FlagSet flagSet) {
        // This variant calls the bidmachine collector's static method directly, passing the
        // collector from first as its first argument.
        io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector.c0((io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector) this.first,
                (Player) this.second, (io.bidmachine.media3.exoplayer.analytics.AnalyticsListener) obj, flagSet);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) throws Exception {
        // Kind 13 starts a fetch with 0L and the map held in second. Kind 14 records the finished
        // task's status and passes the task through. Every other kind runs one realtime connection
        // attempt.
        switch (this.kind) {
            case 13:
                return ((FetchHandler) this.first).fetch(task, 0L, (HashMap) this.second);
            case 14:
                // The task that updateFetchStatus returns is ignored; the same task is returned
                // directly.
                updateFetchStatus(task);
                return task;
            default:
                // opens the realtime stream, then either retries or reports the failure
                RealtimeConnection realtimeConnection = (RealtimeConnection) this.first;
                Task connectionTask = (Task) this.second;
                Clock clock = realtimeConnection.clock;
                InputStream inputStream = null;
                InputStream errorStream = null;
                // Stays null unless getResponseCode() returned. The finally block treats a null
                // code as a failure that came before any HTTP status, and such a failure is always
                // eligible for retry.
                Integer responseCode = null;
                try {
                    if (!connectionTask.isSuccessful()) {
                        // Wrapping the task's exception in an IOException sends a failed
                        // connection task down the same catch path as network errors.
                        throw new IOException(connectionTask.getException());
                    }
                    realtimeConnection.connection = (HttpURLConnection) connectionTask.getResult();
                    responseCode = realtimeConnection.connection.getResponseCode();
                    inputStream = realtimeConnection.connection.getInputStream();
                    errorStream = realtimeConnection.connection.getErrorStream();
                    if (responseCode == 200) {
                        synchronized (realtimeConnection) {
                            // State 8 is written under the connection's monitor, so other code
                            // synchronized on it sees the change.
                            realtimeConnection.state = 8;
                        }
                        // A 200 clears the backoff before the stream listener is created and
                        // started on the open connection.
                        realtimeConnection.settings.setBackoff(0, FetchSettings.NO_BACKOFF);
                        realtimeConnection.streamListener = realtimeConnection.createStreamListener(realtimeConnection.connection);
                        realtimeConnection.streamListener.start();
                    }
                } catch (IOException e) {
                    // Once stopped, an IOException goes to handleStopped instead of being logged
                    // as a retry.
                    if (realtimeConnection.stopped) {
                        realtimeConnection.handleStopped();
                    } else {
                        Log.d("FirebaseRemoteConfig", "Exception connecting to real-time RC backend. Retrying the connection...", e);
                    }
                } finally {
                    // Runs after success, error and early exception alike. Streams are closed and
                    // the in-progress flag is cleared before the code chooses between retrying and
                    // reporting failure.
                    realtimeConnection.closeStreams(inputStream, errorStream);
                    realtimeConnection.setInProgress(false);
                    // Worked cases with stopped false: code 500 where isRetryableStatus is true
                    // records the retry time and calls retry(). Code 403 where it is false reports
                    // a failure. Code 200 where it is false skips recordRetry but still reaches
                    // retry() through the else branch. When stopped is true, retry is false, and a
                    // null code also reaches retry().
                    boolean retry = !realtimeConnection.stopped
                            && (responseCode == null || RealtimeConnection.isRetryableStatus(responseCode));
                    if (retry) {
                        realtimeConnection.recordRetry(new Date(clock.currentTimeMillis()));
                    }
                    if (!retry && responseCode != null && responseCode != 200) {
                        String message = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d",
                                responseCode);
                        // Only a 403 reads the server's error body for the message; every other
                        // code uses the formatted text with the status in it.
                        String errorMessage = responseCode == 403
                                ? RealtimeConnection.readErrorMessage(realtimeConnection.connection.getErrorStream())
                                : message;
                        new ConnectionException(responseCode, errorMessage, 0);
                        realtimeConnection.reportFailure();
                    } else {
                        realtimeConnection.retry();
                    }
                }
                // Both references are cleared after every attempt that leaves the finally block
                // normally, including a successful 200.
                realtimeConnection.connection = null;
                realtimeConnection.streamListener = null;
                // The continuation always completes with a null result; the outcome is expressed
                // through state, backoff, retry and failure calls rather than through the task.
                return Tasks.forResult(null);
        }
    }
}
