/*
 * Adapts one target object to many callback interfaces: each callback method casts target to the
 * type it expects and forwards the call, usually to a static helper or to a method of that object.
 * kind is read only by the methods that serve more than one caller (a, one-argument apply, invoke,
 * timeUsToTargetTime, onClose); each of these switches on it to choose the cast and the call, and
 * its default branch covers every unlisted value. The other methods ignore kind, so a delegate
 * must be built with the target type its registered interface implies, or the cast throws
 * ClassCastException.
 */
package unnamed;

import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.media3.exoplayer.offline.DownloadManager;

import com.google.android.exoplayer2.extractor.BinarySearchSeeker;
import com.google.android.exoplayer2.extractor.FlacStreamMetadata;
import com.google.android.exoplayer2.scheduler.RequirementsWatcher;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.my.target.InstreamResearch;
import com.my.target.instreamads.InstreamAd;
import com.my.target.instreamads.InstreamAudioAd;
import com.renlano.client.android.app.activities.MegaBonusActivity;
import com.smaato.sdk.core.util.fi.BiFunction;
import com.smaato.sdk.video.vast.tracking.macro.MacroInjector;
import com.yandex.div.core.DivPreloader;
import com.yandex.div.core.view2.DivImagePreloader;
import com.yandex.div.data.ErrorsCollectorEnvironment;
import com.yandex.div.json.ParsingErrorLogger;

import io.bidmachine.media3.common.AudioAttributes;
import io.bidmachine.media3.common.DeviceInfo;
import io.bidmachine.media3.common.Format;
import io.bidmachine.media3.common.Metadata;
import io.bidmachine.media3.common.Player;
import io.bidmachine.media3.common.TrackSelectionParameters;
import io.bidmachine.media3.common.VideoSize;
import io.bidmachine.media3.common.text.CueGroup;
import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.ExoPlayerImplInternal;
import io.bidmachine.media3.exoplayer.mediacodec.MediaCodecInfo;
import io.bidmachine.media3.exoplayer.mediacodec.MediaCodecUtil;
import io.bidmachine.media3.extractor.mp4.FragmentedMp4Extractor;
import io.bidmachine.media3.extractor.mp4.Track;

import java.io.IOException;
import java.util.Map;

import net.pubnative.lite.sdk.HyBid;
import net.pubnative.lite.sdk.db.OnDatabaseResetListener;
import net.pubnative.lite.sdk.interstitial.activity.HyBidInterstitialActivity;
import net.pubnative.lite.sdk.rewarded.activity.HyBidRewardedActivity;
import net.pubnative.lite.sdk.views.CloseableContainer;

/**
 * Shared callback implementation; {@code kind} selects the target and behaviour of methods used by several callers.
 */
public final class CallbackDelegate implements
        DivPreloader.Callback,
        RequirementsWatcher.Listener,
        io.bidmachine.media3.exoplayer.scheduler.RequirementsWatcher.Listener,
        androidx.media3.exoplayer.scheduler.RequirementsWatcher.Listener,
        ParsingErrorLogger,
        ListenerSet.Event,
        PeriodHolderFactory,
        io.bidmachine.media3.extractor.BinarySearchSeeker.SeekTimestampConverter,
        CodecScoreProvider,
        Continuation,
        OnCompleteListener,
        OnDatabaseResetListener,
        CloseableContainer.OnCloseListener,
        com.my.target.l.b,
        com.my.target.r3.b,
        BiFunction,
        ValueMapper,
        TickListener
{
    /**
     * Selects the branch in the switching methods; values outside the listed cases fall to each
     * switch's default.
     */
    public final int kind;
    /**
     * Object the callbacks act on; its runtime type must match what the called method casts it to.
     */
    public final Object target;

    public CallbackDelegate(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * kind 24 and 25 pick the two ad types, and any other kind goes to InstreamResearch; section
     * is narrowed to the matching section type in each branch.
     */
    @Override public void a(com.my.target.t section, com.my.target.m invocation) {
        switch (kind) {
            case 24:
                ((InstreamAd)target).a((com.my.target.g3)section, invocation);
                break;
            case 25:
                ((InstreamAudioAd)target).a((com.my.target.o3)section, invocation);
                break;
            default:
                ((InstreamResearch)target).a((com.my.target.t3)section, invocation);
        }
    }

    /**
     * Hands the track to the extractor's modifyTrack: kind 16 calls it directly, while kind 17 and
     * any other value go through PrivateCall.call with the class, method name and parameter type
     * for the other two extractor variants.
     */
    @Override public Object apply(Object track) {
        switch (kind) {
            case 16:
                return ((FragmentedMp4Extractor)target).modifyTrack((Track)track);
            case 17:
                return PrivateCall.call(com.google.android.exoplayer2.extractor.mp4.FragmentedMp4Extractor.class, "modifyTrack", target,
                        new Class<?>[] {com.google.android.exoplayer2.extractor.mp4.Track.class}, track);
            default:
                return PrivateCall.call(androidx.media3.extractor.mp4.FragmentedMp4Extractor.class, "modifyTrack", target,
                        new Class<?>[] {androidx.media3.extractor.mp4.Track.class}, track);
        }
    }

    /**
     * Casts the map entry and macro key and passes them with the target injector to its static
     * helper, returning that helper's result.
     */
    @Override public Object apply(Object pointData, Object macroKey) { return MacroInjector.a((MacroInjector)target, (Map.Entry)pointData, (String)macroKey); }

    /**
     * The target holds the Format, and the helper's result becomes the codec's score.
     */
    @Override public int getScore(Object info) { return MediaCodecUtil.b((Format)target, (MediaCodecInfo)info); }

    /**
     * The three overloads are chosen by the watcher's declared type, not by kind; each forwards
     * the watcher and state to its own DownloadManager variant.
     */
    @Override public void onRequirementsStateChanged(io.bidmachine.media3.exoplayer.scheduler.RequirementsWatcher requirementsWatcher, int requirementsState) { io.bidmachine.media3.exoplayer.offline.DownloadManager.b((io.bidmachine.media3.exoplayer.offline.DownloadManager)target, requirementsWatcher, requirementsState); }
    /**
     * Passes the class, method name, parameter types and both arguments to PrivateCall.call.
     */
    @Override public void onRequirementsStateChanged(androidx.media3.exoplayer.scheduler.RequirementsWatcher requirementsWatcher, int requirementsState) { PrivateCall.call(androidx.media3.exoplayer.offline.DownloadManager.class, "onRequirementsStateChanged", (DownloadManager)target, new Class<?>[] {androidx.media3.exoplayer.scheduler.RequirementsWatcher.class, int.class}, requirementsWatcher, requirementsState); }
    @Override public void onRequirementsStateChanged(RequirementsWatcher requirementsWatcher, int requirementsState) { PrivateCall.call(com.google.android.exoplayer2.offline.DownloadManager.class, "onRequirementsStateChanged", (com.google.android.exoplayer2.offline.DownloadManager)target, new Class<?>[] {com.google.android.exoplayer2.scheduler.RequirementsWatcher.class, int.class}, requirementsWatcher, requirementsState); }

    @Override
    public void invoke(Object listener) {
        // Kinds 5 to 10 each pass a different target type with the listener to a static helper;
        // any other kind treats target as a VideoSize.
        switch (kind) {
            case 5: io.bidmachine.media3.exoplayer.a.k((TrackSelectionParameters)target, (Player.Listener)listener); break;
            case 6: io.bidmachine.media3.exoplayer.a.m((AudioAttributes)target, (Player.Listener)listener); break;
            case 7: io.bidmachine.media3.exoplayer.a.c.d((DeviceInfo)target, (Player.Listener)listener); break;
            case 8: io.bidmachine.media3.exoplayer.a.c.c((CueGroup)target, (Player.Listener)listener); break;
            case 9: io.bidmachine.media3.exoplayer.a.c.h((io.bidmachine.media3.exoplayer.a.c)target, (Player.Listener)listener); break;
            case 10: io.bidmachine.media3.exoplayer.a.c.f((Metadata)target, (Player.Listener)listener); break;
            default: io.bidmachine.media3.exoplayer.a.c.e((VideoSize)target, (Player.Listener)listener); break;
        }
    }

    @Override
    public void logError(Exception e) {
        // Forwards the exception, together with the target environment, to its static helper.
        ErrorsCollectorEnvironment.a((ErrorsCollectorEnvironment)target, e);
    }

    /**
     * The delegate itself, not its target, logs the template error.
     */
    @Override public void logTemplateError(@NonNull Exception exception, @NonNull String templateBlock) { ParsingErrorLogger.super.logTemplateError(exception, templateBlock); }

    /**
     * Builds the holder through the target's static helper from requestInfo and index.
     */
    @Override public io.bidmachine.media3.exoplayer.b create(PeriodInfo requestInfo, long index) { return ExoPlayerImplInternal.b((ExoPlayerImplInternal)target, requestInfo, index); }

    @Override public void finish(boolean webp) { DivImagePreloader.a((DivImagePreloader.Callback)target, webp); }

    @Override public long timeUsToTargetTime(long length) {
        // Converts a time to a sample number using the FLAC stream metadata variant chosen by
        // kind: 13, 14, or any other value.
        switch (kind) {
            case 13:
                return ((FlacStreamMetadata)target).getSampleNumber(length);
            case 14:
                return ((io.bidmachine.media3.extractor.FlacStreamMetadata)target).getSampleNumber(length);
            default:
                return ((androidx.media3.extractor.FlacStreamMetadata)target).getSampleNumber(length);
        }
    }

    /**
     * Target must be the Application that is passed to the static helper.
     */
    @Override public void onDatabaseReset() { HyBid.c((Application)target); }

    @Override public void onClose() {
        // kind 22 closes the interstitial activity; any other kind treats target as the rewarded
        // activity.
        switch (kind) {
            case 22:
                ((HyBidInterstitialActivity)target).closeButtonClicked();
                break;
            default:
                ((HyBidRewardedActivity)target).closeButtonClicked();
        }
    }

    @Override
    public void onComplete(@NonNull Task task) {
        GoogleAccountHelper helper = (GoogleAccountHelper)target;
        // A failed task or a null player returns without changing the helper or posting anything.
        if (!task.isSuccessful())
            return;
        com.google.android.gms.games.Player googlePlayer = (com.google.android.gms.games.Player)task.getResult();
        if (googlePlayer == null)
            return;
        // Stores the id, display name and icon URI on the helper before the delayed dispatch runs.
        String accountId = helper.accountId = googlePlayer.getPlayerId();
        helper.displayName = googlePlayer.getDisplayName();
        helper.photoUrl = googlePlayer.getIconImageUri();
        Log.d("oo1", "handleGameSignInResult: account ID=" + accountId);
        // Posts a DispatchRunnable with kind 2 to the main thread after 2000 ms.
        new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(helper, 2), 2000L);
    }

    @Override public Object then(@NonNull Task task) throws Exception {
        AdSessionContext context = (AdSessionContext)target;
        // Dereferences target, so a null target throws NullPointerException before the task is
        // read.
        context.getClass();

        // getResult rethrows an IOException that the task failed with; a null bundle is treated as
        // an unavailable service.
        Bundle extras = (Bundle) ((Task<?>) task).getResult(IOException.class);
        if (extras == null)
            throw new IOException("SERVICE_NOT_AVAILABLE");

        // Checks keys in order: registration_id, then unregistered, then error; the first non-null
        // string among the first two is returned.
        String key = extras.getString("registration_id");
        if (key != null)
            return key;

        if ((key = extras.getString("unregistered")) != null)
            return key;

        // An error of RST becomes INSTANCE_ID_RESET, any other error string is thrown as the
        // message, and a bundle with none of the three keys is logged with a stack trace before
        // falling through.
        key = extras.getString("error");
        if ("RST".equals(key))
            throw new IOException("INSTANCE_ID_RESET");
        else if (key != null)
            throw new IOException(key);
        else
            Log.w("FirebaseMessaging", "Unexpected response: " + extras, new Throwable());

        throw new IOException("SERVICE_NOT_AVAILABLE");
    }

    @Override public void onTick(long millisUntilFinished) {
        Long timeOfLastChipsStartUpdate;
        MegaBonusActivity megaBonusActivity = (MegaBonusActivity)target;
        // The label's tag must hold a Long; a negative tag skips the update, otherwise the
        // remaining time is added to it, so a tag of 1000 with 500 ms left gives
        // updateChipsAmount(1500).
        if ((timeOfLastChipsStartUpdate = (Long)megaBonusActivity.chipsAmountLabel.getTag()) >= 0)
            megaBonusActivity.updateChipsAmount(timeOfLastChipsStartUpdate + millisUntilFinished);
    }
}
