/*
 * A single Runnable that stands in for many different callbacks. The constructor stores a target
 * object and a case number, and run() switches on that number, casts the target to the type that
 * case expects and performs one action on it. A case number paired with the wrong target type
 * fails with ClassCastException when run() executes, not when the runnable is built. Most cases
 * forward to one method of the target's class. A few carry their own logic: saving a string queue
 * to SharedPreferences, registering tournament ids, flushing marked user metadata, choosing a
 * notification state, and logging out.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.HandlerThread;
import android.os.RemoteException;
import android.util.Log;

import androidx.compose.material.ripple.RippleHostView;
import androidx.core.content.ContextCompat;

import com.facebook.appevents.suggestedevents.ViewObserver;
import com.facebook.login.widget.ToolTipPopup;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.ui.StyledPlayerControlView;
import com.renlarix.sdk.omid.viewtree.ViewTreeInspector;
import com.my.target.common.views.StarsRatingView;
import com.smaato.sdk.core.mvvm.view.ViewVisibilityObserver;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.video.vast.model.VastBeaconEvent;
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayer;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenterImpl;
import com.smaato.sdk.video.vast.widget.element.VastElementView;
import com.unity3d.ads.IUnityAdsTokenListener;
import com.unity3d.services.ads.UnityAdsImplementation;
import com.unity3d.services.ads.operation.show.ShowOperationState;
import com.unity3d.services.banners.view.ScarBannerContainer;
import com.vungle.ads.internal.session.UnclosedAdDetector;

import io.bidmachine.media3.exoplayer.StreamVolumeManager;
import io.bidmachine.media3.exoplayer.video.spherical.SphericalGLSurfaceView;

import java.util.ArrayDeque;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import net.pubnative.lite.sdk.interstitial.activity.VastInterstitialActivity;
import net.pubnative.lite.sdk.rewarded.activity.VastRewardedActivity;
import net.pubnative.lite.sdk.vpaid.VideoAd;

public final class DispatchRunnable4 implements Runnable {
    /**
     * Selects the branch in run(); values 0 to 28 have their own cases, and anything else falls to
     * the default.
     */
    public final int caseId;
    /**
     * The object the selected case acts on; its runtime type must match the cast in that case.
     */
    public final Object target;

    public DispatchRunnable4(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    /**
     * Runs for case 16. The target must be a PendingMetadataWriter whose pending field holds an
     * AtomicReference and whose snapshot field holds an AtomicMarkableReference to a MetadataMap.
     */
    private final void flushPendingCallbacks() {
        PendingMetadataWriter writer = (PendingMetadataWriter) this.target;
        AtomicReference pending = (AtomicReference) writer.pending;
        Map map = null;
        // The pending reference is cleared before the snapshot is read, outside the writer's lock.
        pending.set(null);
        synchronized (writer) {
            // Take the marked snapshot once and clear the mark so it is written only once
            if (((AtomicMarkableReference) writer.snapshot).isMarked()) {
                map = ((MetadataMap) ((AtomicMarkableReference) writer.snapshot).getReference()).snapshot();
                AtomicMarkableReference atomicMarkableReference = (AtomicMarkableReference) writer.snapshot;
                atomicMarkableReference.set((MetadataMap) atomicMarkableReference.getReference(), false);
            }
        }
        // The map stays null when the mark was false, so nothing is saved. The save runs after the
        // synchronized block, so the writer's monitor is not held during it, and it uses the
        // request's store and key with the writer's userId.
        if (map != null) {
            ComponentRequest componentRequest = (ComponentRequest) writer.request;
            ((UserMetadataStore) componentRequest.store).save((String) componentRequest.key, map, writer.userId);
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.caseId) {
            case 0:
                RippleHostView.a((RippleHostView) this.target);
                return;
            case 1:
                ((HandlerThread) this.target).quit();
                return;
            case 2:
                ScarBannerContainer.a((ScarBannerContainer) this.target);
                return;
            case 3:
                // Joins the queued strings, each followed by the separator, and stores the result
                // under prefsKey. Entries "a" and "b" with separator "," give "a,b,", and an empty
                // deque stores an empty string.
                PreferencesQueue paymentManager = (PreferencesQueue) this.target;
                // Locking the deque keeps it from changing while it is iterated; commit() writes
                // synchronously, so the lock is held until the write finishes.
                synchronized ((ArrayDeque) paymentManager.entries) {
                    SharedPreferences.Editor editor = ((SharedPreferences) paymentManager.prefs).edit();
                    String prefsKey = (String) paymentManager.prefsKey;
                    StringBuilder builder = new StringBuilder();
                    for (String entry : (ArrayDeque<String>) paymentManager.entries) {
                        builder.append(entry);
                        builder.append((String) paymentManager.separator);
                    }
                    editor.putString(prefsKey, builder.toString()).commit();
                }
                return;
            case 4:
                ShowOperationState.a((ShowOperationState) this.target);
                return;
            case 5:
                SphericalGLSurfaceView.a((SphericalGLSurfaceView) this.target);
                return;
            case 6:
                // Cases 6 and 7 make the same by-name, no-argument call through PrivateCall.call
                // on two different SphericalGLSurfaceView classes; they differ only in the package
                // of the target type.
                PrivateCall.call(androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView.class, "lambda$onDetachedFromWindow$0", (androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView) this.target, new Class<?>[] {});
                return;
            case 7:
                PrivateCall.call(com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView.class, "lambda$onDetachedFromWindow$0", (com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView) this.target, new Class<?>[] {});
                return;
            case 8:
                // the manifest refresh runnable (this::startLoadingManifest)
                PrivateCall.call(SsMediaSource.class, "startLoadingManifest", (SsMediaSource) this.target, new Class<?>[0]);
                return;
            case 9:
                ((StarsRatingView) this.target).a();
                return;
            case 10:
                StreamVolumeManager.a.a((StreamVolumeManager) this.target);
                return;
            case 11:
                // the progress update runnable (this::updateProgress)
                PrivateCall.call(StyledPlayerControlView.class, "updateProgress", (StyledPlayerControlView) this.target, new Class<?>[0]);
                return;
            case 12:
                ToolTipPopup.b((ToolTipPopup) this.target);
                return;
            case 13:
                TournamentServiceImpl tournamentServiceImpl = (TournamentServiceImpl) this.target;
                // Both query values come from the tournament config; getLimits()[0] throws
                // ArrayIndexOutOfBoundsException if the limits array is empty.
                int type = tournamentServiceImpl.getTournamentConfig().getMaxCount();
                int id = tournamentServiceImpl.getTournamentConfig().getLimits()[0];
                try {
                    // Each returned id is passed to onRegistered with true, in array order. A null
                    // array registers nothing, and a RemoteException from the service call ends
                    // the case silently.
                    long[] tournamentIds = ((ITournamentService) tournamentServiceImpl.getService()).getTournamentIds(type, id);
                    if (tournamentIds != null) {
                        int length = tournamentIds.length;
                        for (int index = 0; index < length; index++) {
                            tournamentServiceImpl.onRegistered(tournamentIds[index], true);
                        }
                        return;
                    }
                    return;
                } catch (RemoteException e) {
                    return;
                }
            case 14:
                UnclosedAdDetector.c((UnclosedAdDetector) this.target);
                return;
            case 15:
                UnityAdsImplementation.b((IUnityAdsTokenListener) this.target);
                return;
            case 16:
                flushPendingCallbacks();
                return;
            case 17:
                UserProfileServiceStub userProfileServiceStub = (UserProfileServiceStub) this.target;
                // Enabling needs both the push-messages privacy value to be ACCEPT_ALL and
                // notification permission. Below SDK 33 the permission counts as granted;
                // otherwise checkSelfPermission must return 0, which is PERMISSION_GRANTED.
                boolean pushAccepted = userProfileServiceStub.privacyProperties.getPropertyValue(NotificationType.PUSH_MESSAGES) == ProtoEnum.ACCEPT_ALL;
                Context applicationContext = userProfileServiceStub.requestHost.appService.getApplicationContext();
                ThreadPoolExecutor executor = ImageLoaderExecutor.EXECUTOR;
                boolean permissionGranted = Build.VERSION.SDK_INT < 33 || ContextCompat.checkSelfPermission(applicationContext, "android.permission.POST_NOTIFICATIONS") == 0;
                if (!permissionGranted) {
                    Log.d("e71", "init: POST_NOTIFICATIONS permission is not granted by user");
                }
                boolean enabled = pushAccepted && permissionGranted;
                Log.d("e71", "init: isEnabled: " + enabled);
                // The state is 2 when enabled and 3 otherwise; for example, accepted push on SDK
                // 34 with permission denied gives 3. Nothing happens when the state is unchanged.
                // On a change the new state is stored, and initialize runs only while
                // ImageLoaderExecutor is not yet initialized, with true for state 2.
                int newState = enabled ? 2 : 3;
                if (ImageLoaderExecutor.state != newState) {
                    ImageLoaderExecutor.state = newState;
                    if (!ImageLoaderExecutor.initialized) {
                        ImageLoaderExecutor.initialize(applicationContext, userProfileServiceStub, newState == 2);
                        return;
                    }
                    return;
                }
                return;
            case 18:
                AppService3 appService3 = (AppService3) this.target;
                // disconnect() runs before logout(); if it throws RemoteException, logout() is
                // skipped and the exception is swallowed.
                try {
                    Log.d("dn4", "logout from server");
                    appService3.getClientConnection().disconnect();
                    appService3.logout();
                    return;
                } catch (RemoteException e) {
                    return;
                }
            case 19:
                VastElementPresenterImpl.c((VastElementPresenterImpl) this.target);
                return;
            case 20:
                VastElementView.e((VastElementView) this.target);
                return;
            case 21:
                VastInterstitialActivity.d((VastInterstitialActivity) this.target);
                return;
            case 22:
                VastRewardedActivity.d((VastRewardedActivity) this.target);
                return;
            case 23:
                // Calls c with the viewable-impression beacon event, then passes the listener held
                // in field c to Objects.onNotNull along with a new EventDispatch built with 16.
                com.smaato.sdk.video.vast.vastplayer.a vastPlayer = (com.smaato.sdk.video.vast.vastplayer.a) this.target;
                vastPlayer.c(VastBeaconEvent.SMAATO_VIEWABLE_IMPRESSION);
                Objects.onNotNull((VastVideoPlayer.EventListener) vastPlayer.c.get(), new EventDispatch(16));
                return;
            case 24:
                VideoAd.m((VideoAd) this.target);
                return;
            case 25:
                ((VastVideoPlayer) this.target).onCloseClicked();
                return;
            case 26:
                ViewObserver.a((ViewObserver) this.target);
                return;
            case 27:
                ViewTreeInspector.a((ViewTreeInspector) this.target);
                return;
            case 28:
                ViewVisibilityObserver.b((ViewVisibilityObserver) this.target);
                return;
            default:
                // Any caseId outside 0 to 28, negative values included, releases the target
                // through Releasable.release.
                Releasable.release((Releasable) this.target);
                return;
        }
    }
}
