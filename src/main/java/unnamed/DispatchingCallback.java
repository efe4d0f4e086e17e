/*
 * Bundles many single-method callbacks into one object: each instance pairs a target with a kind
 * code. Every callback method casts the target, and its argument, to the types that kind expects
 * and forwards the call. Methods with several branches pick one by kind, with unlisted kinds
 * falling to the default branch; methods with one branch ignore kind. The execute() branches run
 * transactional SQLite jobs on an event store. A kind that does not match the target's real type
 * fails with ClassCastException at the cast.
 */
package unnamed;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.Display;

import androidx.media3.common.FlagSet;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.Tracks;
import androidx.media3.common.util.ListenerSet;

import com.google.android.exoplayer2.video.VideoFrameReleaseHelper;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.renlano.client.android.app.activities.SuperJackpotActivity;
import com.smaato.sdk.core.ub.AdMarkup;
import com.smaato.sdk.core.ub.UbCache;
import com.smaato.sdk.core.ub.UbId;
import com.smaato.sdk.core.util.fi.Predicate;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.buildlight.VastResult;
import com.smaato.sdk.video.vast.model.Tracking;
import com.smaato.sdk.video.vast.tracking.VastEventTracker;

import io.bidmachine.Executable;
import io.bidmachine.media3.common.util.Consumer;
import io.bidmachine.media3.extractor.text.CuesWithTiming;
import io.bidmachine.media3.extractor.text.SubtitleExtractor;
import io.bidmachine.nativead.view.VideoPlayerActivity;
import io.bidmachine.protobuf.sdk.ContextualData;
import io.bidmachine.protobuf.sdk.Session;
import io.bidmachine.utils.lazy.LazyValue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ScheduledFuture;

import net.pubnative.lite.sdk.TopicManager;
import net.pubnative.lite.sdk.db.OnDatabaseResetListener;
import net.pubnative.lite.sdk.interstitial.activity.VastInterstitialActivity;
import net.pubnative.lite.sdk.prefs.SessionImpressionPrefs;
import net.pubnative.lite.sdk.provider.TopicProvider;
import net.pubnative.lite.sdk.rewarded.activity.VastRewardedActivity;
import net.pubnative.lite.sdk.vpaid.CloseButtonListener;

import unnamed.ServiceLocator.UploadScheduler;

public final class DispatchingCallback implements OnDatabaseResetListener, Executable, ListenerSet.Event,
        com.google.android.exoplayer2.util.ListenerSet.Event, ListenerSet.IterationFinishedEvent,
        com.google.android.exoplayer2.util.ListenerSet.IterationFinishedEvent,
        io.bidmachine.media3.common.util.ListenerSet.Event,
        io.bidmachine.media3.common.util.ListenerSet.IterationFinishedEvent, Consumer,
        androidx.media3.common.util.Consumer, TickListener, TopicProvider.Callback, Predicate, ResultHandler,
        CloseButtonListener, NonNullConsumer, LazyValue, OnCompleteListener {
    /**
     * Each method reads this only among its own cases, so one code can mean different things in
     * different methods: 12 is a subtitle branch in accept but falls to the default in execute().
     */
    public final int kind;
    /**
     * Its type is never checked in advance and must match what the chosen kind expects.
     */
    public final Object target;

    public DispatchingCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kinds 11 and 12 pass parsed subtitle cues to the bidmachine or androidx subtitle extractor.
     * Any other kind adds the value, cast to VastResult, to a blocking queue.
     */
    @Override
    public void accept(final Object value) {
        switch (this.kind) {
            case 11:
                SubtitleExtractor.a((SubtitleExtractor) target, (CuesWithTiming) value);
                return;
            case 12:
                // PrivateCall reaches the androidx extractor's method by name, with its parameter
                // types listed so the matching signature is found.
                PrivateCall.call(androidx.media3.extractor.text.SubtitleExtractor.class, "lambda$parseAndWriteToOutput$0", (androidx.media3.extractor.text.SubtitleExtractor) target, new Class<?>[] {androidx.media3.extractor.text.CuesWithTiming.class}, (androidx.media3.extractor.text.CuesWithTiming) value);
                return;
            // BlockingQueue.add throws IllegalStateException when a bounded queue is full, rather
            // than waiting.
            default:
                ((BlockingQueue) target).add((VastResult) value);
                return;
        }
    }

    /**
     * Each job wraps its SQL in a transaction that commits only if setTransactionSuccessful is
     * reached. endTransaction in finally rolls back when anything before it throws.
     */
    @Override
    public final Object execute() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 16: {
                EventStore store = (EventStore) (HealthMetricsStorage) target;
                // getClass() here only forces a NullPointerException if the store is null, before
                // any work starts.
                store.getClass();
                // This empty state (empty sink list, empty label, no store or extra) is handed,
                // together with the map, to the cursor function that turns the rows into metrics.
                SharedState builder = new SharedState(2, false);
                builder.store = null;
                builder.sink = new ArrayList<>();
                builder.extra = null;
                builder.label = "";
                HashMap map = new HashMap<>();
                SQLiteDatabase database = store.getDatabase();
                database.beginTransaction();
                HealthMetrics metrics;
                try {
                    // Reads every dropped-event row as log source, reason and count. The result of
                    // withCursor is what this job returns.
                    metrics = (HealthMetrics) EventStore.withCursor(database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                            new String[0]), new BoundCursorFunction(store, map, builder, 14));
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return metrics;
            }
            case 17: {
                EventStore store = (EventStore) (EventStorage) target;
                // Events older than this cutoff are dropped. For example, clock 100000 and
                // cleanupAgeMs 60000 give cutoff 40000; an event at 39999 goes and one at 40000
                // stays, because the comparison is strict.
                long cutoff = store.clock.getTime() - store.config.cleanupAgeMs;
                SQLiteDatabase database = store.getDatabase();
                database.beginTransaction();
                int deleted;
                try {
                    // The same argument array feeds both the count query and the delete, so the
                    // recorded drop counts match the rows removed in the same transaction.
                    String[] args = {String.valueOf(cutoff)};
                    Cursor cursor = database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                            args);
                    try {
                        // One row per transport name; each group's count is recorded as dropped
                        // for being too old before any row is deleted.
                        while (cursor.moveToNext()) {
                            int count = cursor.getInt(0);
                            String transportName = cursor.getString(1);
                            store.recordDroppedEvent(count, DropReason.MESSAGE_TOO_OLD, transportName);
                        }
                    } finally {
                        // The cursor is closed even when recording a drop throws; the transaction
                        // then rolls back without deleting.
                        cursor.close();
                    }
                    deleted = database.delete("events", "timestamp_ms < ?", args);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                // Returns the deleted row count boxed as an Integer, zero when nothing is older
                // than the cutoff.
                return deleted;
            }
            case 18: {
                EventStore store = (EventStore) ((StoreOwner) target).store;
                SQLiteDatabase database = store.getDatabase();
                database.beginTransaction();
                try {
                    // Clearing the dropped counts and stamping the upload time share one
                    // transaction, so both happen or neither does.
                    database.compileStatement("DELETE FROM log_event_dropped").execute();
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.getTime())
                            .execute();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return null;
            }
            default: {
                SharedState state = (SharedState) target;
                // Here the target is the shared state itself: its store holds the event store and
                // its sink the upload scheduler.
                SQLiteDatabase database = ((EventStore) (EventStorage) state.store).getDatabase();
                database.beginTransaction();
                List contexts;
                try {
                    // The join with events keeps only transport contexts that still have a stored
                    // event, and distinct lists each once.
                    contexts = (List) EventStore.withCursor(database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                            new String[0]), new CursorFunction(5));
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                // Scheduling runs after the transaction has ended; an empty result schedules
                // nothing.
                for (RequestQueue context : (List<RequestQueue>) contexts) {
                    ((UploadScheduler) state.sink).schedule(context, 1, false);
                }
                return null;
            }
        }
    }

    /**
     * Kind 1 attaches a context builder to a session builder; any other kind adds a contextual
     * data builder to a context builder.
     */
    @Override
    public final void execute(final Object value) {
        switch (this.kind) {
            case 1:
                ((Session.Builder) target).setContext((Session.Context.Builder) value);
                return;
            default:
                ((Session.Context.Builder) target).addData((ContextualData.Builder) value);
                return;
        }
    }

    /**
     * Ignores kind and returns whatever the video player activity's static helper gives for the
     * target.
     */
    @Override
    public final Object get() {
        return VideoPlayerActivity.a((VideoPlayerActivity) target);
    }

    /**
     * The three invoke(listener, flags) overloads ignore kind. The FlagSet type selects the player
     * library, and each overload forwards the listener and flags to that library's player held as
     * the target.
     */
    @Override
    public final void invoke(final Object listener, final FlagSet flags) {
        PrivateCall.call(androidx.media3.common.SimpleBasePlayer.class, "lambda$new$0", (SimpleBasePlayer) target, new Class<?>[] {androidx.media3.common.Player.Listener.class, androidx.media3.common.FlagSet.class}, (Player.Listener) listener, flags);
    }

    @Override
    public final void invoke(final Object listener, final com.google.android.exoplayer2.util.FlagSet flags) {
        PrivateCall.call(com.google.android.exoplayer2.SimpleBasePlayer.class, "lambda$new$0", (com.google.android.exoplayer2.SimpleBasePlayer) target, new Class<?>[] {com.google.android.exoplayer2.Player.Listener.class, com.google.android.exoplayer2.util.FlagSet.class}, (com.google.android.exoplayer2.Player.Listener) listener, flags);
    }

    @Override
    public final void invoke(final Object listener, final io.bidmachine.media3.common.FlagSet flags) {
        io.bidmachine.media3.common.SimpleBasePlayer.L((io.bidmachine.media3.common.SimpleBasePlayer) target,
                (io.bidmachine.media3.common.Player.Listener) listener, flags);
    }

    /**
     * Kinds 3 and 4 pass androidx tracks or media metadata to one listener, and kinds 5 and 6 do
     * the same for the ExoPlayer classes. Any other kind passes bidmachine tracks. Here the target
     * is the data, not a player, so PrivateCall gets null as the receiver.
     */
    @Override
    public void invoke(final Object listener) {
        switch (this.kind) {
            case 3:
                PrivateCall.call(androidx.media3.common.SimpleBasePlayer.class, "lambda$updateStateAndInformListeners$38", null, new Class<?>[] {androidx.media3.common.Tracks.class, androidx.media3.common.Player.Listener.class}, (Tracks) target, (Player.Listener) listener);
                return;
            case 4:
                PrivateCall.call(androidx.media3.common.SimpleBasePlayer.class, "lambda$updateStateAndInformListeners$39", null, new Class<?>[] {androidx.media3.common.MediaMetadata.class, androidx.media3.common.Player.Listener.class}, (MediaMetadata) target, (Player.Listener) listener);
                return;
            case 5:
                PrivateCall.call(com.google.android.exoplayer2.SimpleBasePlayer.class, "lambda$updateStateAndInformListeners$37", null, new Class<?>[] {com.google.android.exoplayer2.Tracks.class, com.google.android.exoplayer2.Player.Listener.class}, (com.google.android.exoplayer2.Tracks) target, (com.google.android.exoplayer2.Player.Listener) listener);
                return;
            case 6:
                PrivateCall.call(com.google.android.exoplayer2.SimpleBasePlayer.class, "lambda$updateStateAndInformListeners$38", null, new Class<?>[] {com.google.android.exoplayer2.MediaMetadata.class, com.google.android.exoplayer2.Player.Listener.class}, (com.google.android.exoplayer2.MediaMetadata) target, (com.google.android.exoplayer2.Player.Listener) listener);
                return;
            default:
                io.bidmachine.media3.common.SimpleBasePlayer.F((io.bidmachine.media3.common.Tracks) target,
                        (io.bidmachine.media3.common.Player.Listener) listener);
                return;
        }
    }

    /**
     * Kind 20 forwards to the interstitial activity; any other kind goes to the rewarded activity.
     */
    @Override
    public final void onCloseButtonVisible() {
        switch (this.kind) {
            case 20:
                VastInterstitialActivity.c((VastInterstitialActivity) target);
                return;
            default:
                VastRewardedActivity.c((VastRewardedActivity) target);
                return;
        }
    }

    /**
     * The task itself is never read. Kind 26 completes the stored intent. Kind 27 sets a null
     * result, where trySetResult returns false rather than throwing if a result exists. Any other
     * kind cancels the scheduled future without interrupting a running one.
     */
    @Override
    public void onComplete(final Task task) {
        switch (this.kind) {
            case 26:
                IntentCallbacks.complete((Intent) target);
                return;
            case 27:
                ((ResultWaiter) target).completionSource.trySetResult(null);
                return;
            default:
                ((ScheduledFuture) target).cancel(false);
                return;
        }
    }

    /**
     * Wipes the session impression preferences on every database reset.
     */
    @Override
    public void onDatabaseReset() {
        ((SessionImpressionPrefs) target).nukePrefs();
    }

    // The players' display-helper listener type is private to them, so no player calls this here.
    public void onDefaultDisplayChanged(final Display display) {
        // Kind 23 updates the ExoPlayer helper and any other kind the androidx helper, both by
        // name with Display as the parameter type.
        switch (this.kind) {
            case 23:
                PrivateCall.call(com.google.android.exoplayer2.video.VideoFrameReleaseHelper.class, "updateDefaultDisplayRefreshRateParams", (VideoFrameReleaseHelper) target, new Class<?>[] {android.view.Display.class}, display);
                return;
            default:
                PrivateCall.call(androidx.media3.exoplayer.video.VideoFrameReleaseHelper.class, "updateDefaultDisplayRefreshRateParams", (androidx.media3.exoplayer.video.VideoFrameReleaseHelper) target, new Class<?>[] {android.view.Display.class}, display);
                return;
        }
    }

    /**
     * Ignores kind and hands the topic list to the topic manager's static helper with the target.
     */
    @Override
    public final void onResult(final List topics) {
        TopicManager.a((TopicManager) target, topics);
    }

    @Override
    public void onTick(final long elapsed) {
        SuperJackpotActivity activity = (SuperJackpotActivity) this.target;
        // The label's tag must hold a Long: a null tag fails with NullPointerException on
        // unboxing, and any other type fails with ClassCastException.
        long chips = (Long) activity.cashChipsLabel.getTag();
        // A negative tag skips the update. Example: tag 500 and elapsed 20 give setChips(520).
        if (chips >= 0L) {
            activity.setChips(chips + elapsed);
        }
    }

    /**
     * Kind 15 tests ad markup against the target id; any other kind tests tracking entries through
     * the target event tracker.
     */
    @Override
    public final boolean test(final Object value) {
        switch (this.kind) {
            case 15:
                return UbCache.b((UbId) target, (AdMarkup) value);
            default:
                return VastEventTracker.b((VastEventTracker) target, (Tracking) value);
        }
    }
}
