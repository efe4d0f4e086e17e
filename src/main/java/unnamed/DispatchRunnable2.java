/*
 * Runs one of many deferred calls chosen by an integer opcode, so one Runnable class can be posted
 * to any executor or handler in place of many small ones. The constructor stores the opcode with
 * two untyped objects. run() casts those objects to the types the chosen branch expects, then
 * calls into the app's own tournament, special-offer, chat and logout code or into ad, media,
 * social and Room library code. Two longer app branches live in private helpers: one refreshes
 * career tournament data and notifies listeners, the other logs the user out. Each instance
 * carries everything its one call needs, and instances share no state.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.browser.trusted.TrustedWebActivityServiceConnectionPool;
import androidx.room.TransactionExecutor;

import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.activities.BaseAppServiceActivity;
import com.renlano.client.android.app.activities.SpecialOfferDialog;
import com.renlano.client.android.app.activities.TournamentInfoActivity;
import com.renlano.client.android.app.activities.TournamentInfoActivity2;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.cashier.BuyContentFragment;
import com.renlano.client.android.services.ProtoParcelable;
import com.renlano.client.android.services.action.ISpecialOfferInfo;
import com.renlano.client.android.services.usercareer.ICareerTournamentData;
import com.renlano.client.android.views.ImageServiceView;
import com.smaato.sdk.core.mvvm.repository.SmaatoSdkRepository;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.tracking.VastBeaconTracker;
import com.smaato.sdk.video.vast.tracking.VastErrorTracker;
import com.smaato.sdk.video.vast.widget.element.VastElementView;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.services.ads.UnityAdsImplementation;
import com.unity3d.services.store.core.api.Store;
import com.vk.api.sdk.VK;
import com.vk.api.sdk.VKApiCallback;
import com.vk.api.sdk.internal.ApiCommand;
import com.vk.api.sdk.ui.VKCaptchaActivity;
import com.vungle.ads.internal.session.UnclosedAdDetector;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class DispatchRunnable2 implements Runnable {

    /**
     * Picks the branch of run(). Values 0 to 28 have their own cases, and any other value,
     * negative ones included, falls to the default branch.
     */
    public final int opcode;
    /**
     * First argument of the chosen call, usually the object acted on. Some branches read it as an
     * exception, a string or an integer instead, and a mismatch with the opcode fails with
     * ClassCastException when run() casts it.
     */
    public final Object target;
    /**
     * Second argument, whose expected type is also fixed by the opcode, so callers must pair both
     * objects with the opcode they pass.
     */
    public final Object payload;

    public DispatchRunnable2(int opcode, Object target, Object payload) {
        this.opcode = opcode;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Fetches career tournament data from the server when the cached copy exists but is not yet
     * loaded, merges it in and attaches the career card, then tells each listener following that
     * tournament.
     */
    private void syncTournamentData() {
        UserCareerService self = (UserCareerService) this.target;
        String tournamentId = (String) this.payload;
        ICareerTournamentData data = self.getTournamentData(tournamentId);
        // A null entry or one already loaded skips the network work, but the loop at the end still
        // runs, so listeners are told in every case.
        if (data != null && !data.isLoaded()) {
            try {
                CareerQuery query = new CareerQuery(2);
                ServiceContext cc = self.serviceContext;
                int userId = cc.userId;
                query.hasUserId = true;
                query.userId = userId;
                query.hasTournamentId = true;
                query.tournamentId = tournamentId;
                ServiceModule client = (UserCareerService) cc.controller;
                UserCareerRequest req = new UserCareerRequest();
                req.hasQuery = true;
                req.query = query;
                // Blocking call. A ServiceException here jumps to the outer catch and leaves the
                // data unloaded, while the final listener loop still fires.
                SyncMessage resp = (SyncMessage) client.sendRequest(req, SyncMessage.class);
                if (resp != null && UserCareerService.isValid(resp.first)) {
                    try {
                        // Locks on the data object itself, the same monitor the tournament screen
                        // holds while reading careerCard, so these writes are serialised with that
                        // read.
                        synchronized (data) {
                            // Merges rather than replaces, so fields absent from the response keep
                            // their earlier values. A parse failure is swallowed, and the
                            // listeners below still run with whatever state resulted.
                            data.getTournament().mergeFrom(resp.second.toByteArray());
                        }
                    } catch (InvalidProtocolBufferMicroException e) {
                        // ignored
                    }
                    CopyOnWriteArraySet listeners = self.listeners;
                    // CopyOnWriteArraySet iterates over a snapshot, so listeners may subscribe or
                    // unsubscribe while this loop runs. The per-listener catch keeps one failed
                    // remote callback from stopping the rest.
                    for (CareerTournamentListener listener : (CopyOnWriteArraySet<CareerTournamentListener>) listeners) {
                        try {
                            if (listener.getTournamentId().equals(tournamentId)) {
                                listener.onTournamentDataChanged(data);
                            }
                        } catch (RemoteException e) {
                            // ignored
                        }
                    }
                    // service 18 provides the player's career cards
                    ServiceModule pssService = ((UserCareerService) self.serviceContext.controller).appService.serviceManager.getService(18);
                    PlayerStatisticsService pss = (PlayerStatisticsService) pssService.getBinder();
                    try {
                        // Looks up the card by the id that has just arrived in the merged
                        // tournament, so this must come after mergeFrom. A null result leaves any
                        // earlier card in place.
                        ProtoParcelable parcelable = pss.getCareerCard(self.serviceContext.userId, data.getTournament().careerCardId);
                        if (parcelable != null) {
                            CareerCard card = (CareerCard) parcelable.message;
                            data.setCareerCard(card);
                        }
                    } catch (RemoteException e) {
                        // ignored
                    }
                }
            } catch (ServiceException e) {
                // ignored
            }
        }
        // Runs whether or not a fetch happened. When one did, matching listeners are notified a
        // second time, now with the career card attached.
        CopyOnWriteArraySet listeners2 = self.listeners;
        for (CareerTournamentListener listener2 : (CopyOnWriteArraySet<CareerTournamentListener>) listeners2) {
            try {
                if (listener2.getTournamentId().equals(tournamentId)) {
                    listener2.onTournamentDataChanged(data);
                }
            } catch (RemoteException e) {
                // ignored
            }
        }
    }

    /**
     * Disconnects the client connection, logs the service out, clears the application's cached
     * client state and counters, then hands the logout to the UI helper.
     */
    private void logoutFromServer() {
        AppService3 self = (AppService3) this.target;
        BaseApplication app = (BaseApplication) this.payload;
        try {
            Log.d("dn4", "logout from server");
            // Each step runs only if the earlier ones did not throw RemoteException, so a failure
            // here skips the local cleanup too.
            self.getClientConnection().disconnect();
            self.logout();
            // Locks on the application so that clearing clientState does not interleave with other
            // code synchronising on the same object.
            synchronized (app) {
                if (app.clientState != null) {
                    app.clientState = null;
                }
            }
            app.resetCounters();
            UiUtils.onLogout(app);
        } catch (RemoteException e) {
            // ignored
        }
    }

    @Override
    public final void run() {
        switch (this.opcode) {
            case 0:
                // Cases 0 to 2 forward to static helpers of the Smaato repository, each with the
                // argument order that helper takes.
                SmaatoSdkRepository.l((SmaatoSdkRepository) this.target, (List) this.payload);
                return;
            case 1:
                SmaatoSdkRepository.p((Consumer) this.target, (Throwable) this.payload);
                return;
            case 2:
                SmaatoSdkRepository.q((SmaatoSdkRepository) this.target, (Consumer) this.payload);
                return;
            case 3:
                // Shows a special offer in its dialog, but only while the dialog is active. An
                // inactive dialog ignores the offer entirely, including the service notification.
                SpecialOfferCallback holder = (SpecialOfferCallback) this.target;
                ISpecialOfferInfo offerInfo = (ISpecialOfferInfo) this.payload;
                SpecialOfferDialog dialog = holder.dialog;
                if (dialog.isDialogActive()) {
                    // The buy fragment is created once per dialog, and later runs find it set and
                    // reuse it. An empty content id means no fragment is added.
                    if (dialog.buyContentFragment == null) {
                        ISpecialOfferInfo specialOfferInfo = dialog.specialOfferInfo;
                        if (specialOfferInfo != null) {
                            String offerCode = specialOfferInfo.getContentId();
                            if (!StringUtils.isEmpty(offerCode)) {
                                dialog.buyContentFragment = BuyContentFragment.newInstance(offerCode, false);
                                dialog.buyContentFragment.listener = dialog;
                                // commitAllowingStateLoss lets the add go through even after the
                                // host has saved its state, where commit would throw.
                                dialog.getFragmentManager().beginTransaction().add(dialog.buyContentFragment, "buySpecialOfferFragment")
                                        .commitAllowingStateLoss();
                            }
                        }
                    }
                    dialog.timerView.start(dialog.specialOfferInfo.getExpirationTime(), true);
                    View dv = dialog.dialogView;
                    int specialOfferCoinsLabel = R.id.specialOfferCoinsLabel;
                    ViewUtils.setTextById(dv, specialOfferCoinsLabel, StringUtils.numberFormat.format(dialog.specialOfferInfo.getCoins()));
                    ViewUtils.setTextById(dialog.dialogView, R.id.specialOfferTournamentName, 
                            dialog.careerTournamentData.getTournament().name.toUpperCase());
                    ImageServiceView imageServiceView = dialog.tournamentImage;
                    if (imageServiceView != null) {
                        imageServiceView.setImageId(dialog.careerTournamentData.getTournament().imageId);
                    }
                    // The sound plays only when the dialog's offerReceived flag is set; other runs
                    // update the views silently.
                    if (dialog.offerReceived) {
                        SoundManager.playSound(dialog.getBaseApplication(), "snd_special_offer_received");
                    }
                    AppService2 service = dialog.offerService;
                    if (service != null) {
                        try {
                            // Reports the shown offer back to the service. A RemoteException is
                            // dropped because the dialog is already updated.
                            service.onSpecialOfferShown(offerInfo);
                        } catch (RemoteException e) {
                            // ignored
                        }
                    }
                }
                return;
            case 4:
                // Cases 4 to 6 pass a SurfaceTexture to three different SphericalGLSurfaceView
                // classes. Cases 4 and 6 go through PrivateCall.call with a method name and
                // parameter types, and case 5 through a static helper.
                PrivateCall.call(com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView.class, "lambda$onSurfaceTextureAvailable$1", (SphericalGLSurfaceView) this.target, new Class<?>[] {android.graphics.SurfaceTexture.class}, (SurfaceTexture) this.payload);
                return;
            case 5:
                io.bidmachine.media3.exoplayer.video.spherical.SphericalGLSurfaceView.b(
                        (io.bidmachine.media3.exoplayer.video.spherical.SphericalGLSurfaceView) this.target, 
                        (SurfaceTexture) this.payload);
                return;
            case 6:
                PrivateCall.call(androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView.class, "lambda$onSurfaceTextureAvailable$1", (androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView) this.target, new Class<?>[] {android.graphics.SurfaceTexture.class}, (SurfaceTexture) this.payload);
                return;
            case 7:
                Store.a((Integer) this.target, (String) this.payload);
                return;
            case 8:
                // Starts loading rounds for the given type unless a load is already running. A
                // running task makes this a no-op rather than queueing a second load.
                TournamentInfoActivity self = (TournamentInfoActivity) this.target;
                RoundType roundType = (RoundType) this.payload;
                AsyncTask task = self.loadTask;
                boolean isNull = (task == null);
                if (isNull || task.getStatus() != AsyncTask.Status.RUNNING) {
                    // An AsyncTask can execute only once, so a finished task is replaced. A
                    // pending task that never started is reused as is.
                    if (isNull || self.loadTask.getStatus() == AsyncTask.Status.FINISHED) {
                        self.loadTask = new RoundLoadTask(self, roundType);
                    }
                    // THREAD_POOL_EXECUTOR lets this load run in parallel with other tasks instead
                    // of waiting on the serial executor.
                    self.loadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new RoundType[]{roundType});
                }
                return;
            case 9:
                // Applies fresh tournament data to the info screen only while the activity is
                // active. An inactive activity drops the update and keeps its old data.
                TournamentDataCallback holder2 = (TournamentDataCallback) this.target;
                ICareerTournamentData tournamentData = (ICareerTournamentData) this.payload;
                TournamentInfoActivity2 activity = (TournamentInfoActivity2) holder2.activity;
                if (((TournamentInfoActivity2) holder2.activity).isActive) {
                    activity.tournamentData = tournamentData;
                    ICareerTournamentData data = activity.tournamentData;
                    if (data != null && data.isLoaded()) {
                        TournamentProgress progress = activity.tournamentData.getTournament().progress;
                        activity.scoreText.setText(String.valueOf(progress.score));
                        ICareerTournamentData currentData = activity.tournamentData;
                        CareerCard card;
                        // Reads careerCard under the data object's monitor, the same one the
                        // career sync holds while merging and attaching the card.
                        synchronized (currentData) {
                            card = currentData.careerCard;
                        }
                        if (card != null) {
                            activity.tournamentImage.setImageId(card.imageId);
                        }
                        int goal = progress.goal;
                        int wins = progress.winsLeft;
                        // Holds the wins achieved so far: goal 5 with winsLeft 2 gives 3, which
                        // feeds the progress text and the bar.
                        int total_wins_left = goal - wins;
                        activity.goalText.setText(activity.getResources().getQuantityString(
                                R.plurals.career_tournament_goal, goal, goal));
                        activity.progressText.setText(activity.formatProgress(goal, total_wins_left));
                        activity.winsLeftText.setText(activity.getResources().getQuantityString(
                                R.plurals.career_tournament_goal_wins_left, wins, wins));
                        if (activity.progressBar.getBackground() != null) {
                            // Drawable levels run from 0 to 10000, so goal 5 with 3 wins done
                            // gives 3 * 10000 / 5 = 6000, a bar filled to 60 percent.
                            int progressValue = total_wins_left * 10000 / goal;
                            // Setting -1 first forces a level change, because Drawable.setLevel
                            // does nothing when the level is unchanged. The bar then redraws even
                            // when the new value equals the old one.
                            activity.progressBar.getBackground().setLevel(-1);
                            activity.progressBar.getBackground().setLevel(progressValue);
                        }
                        String name = activity.tournamentData.getTournament().name;
                        ViewUtils.setTextSafe((TextView) activity.findViewById(R.id.tournamentName),
                                activity.getString(R.string.career_tournament_info_title, name));
                    }
                }
                return;
            case 10:
                // Cases 10 and 11 hand a runnable with the Room transaction executor, or a Uri for
                // the trusted web activity pool, to PrivateCall.call. For case 10 the receiver is
                // null and both objects are passed as arguments.
                PrivateCall.call(TransactionExecutor.class, "execute$lambda$1$lambda$0", null, new Class<?>[] {Runnable.class, TransactionExecutor.class}, (Runnable) this.target, (TransactionExecutor) this.payload);
                return;
            case 11:
                PrivateCall.call(TrustedWebActivityServiceConnectionPool.class, "lambda$connect$0", (TrustedWebActivityServiceConnectionPool) this.target, new Class<?>[] {Uri.class}, (Uri) this.payload);
                return;
            case 12:
                UnclosedAdDetector.a((UnclosedAdDetector) this.target, (String) this.payload);
                return;
            case 13:
                UnityAdsImplementation.a((IUnityAdsLoadListener) this.target, (String) this.payload);
                return;
            case 14:
                // Opens the buddy's chat only when the activity is bound to its service and the
                // action is allowed for that buddy; otherwise nothing happens.
                ActivityHost holder3 = (ActivityHost) this.target;
                BuddyItem buddy = (BuddyItem) this.payload;
                if (((BaseAppServiceActivity) holder3.activity).isServiceConnected() && ActivityHost.isActionAllowed(buddy, "open_chat")) {
                    holder3.performAction(buddy, "open_chat");
                }
                return;
            case 15:
                syncTournamentData();
                return;
            case 16:
                ComponentRequest holder4 = (ComponentRequest) this.target;
                List status = (List) this.payload;
                ((UserMetadataStore) holder4.store).update((String) holder4.key, status);
                return;
            case 17:
                logoutFromServer();
                return;
            case 18:
                // Cases 18 to 22 forward to static helpers of the VK SDK and its captcha activity.
                // The argument order differs between cases: the callback comes first in case 18
                // but second in cases 19 and 20.
                VK.b((VKApiCallback) this.target, this.payload);
                return;
            case 19:
                VK.a((Exception) this.target, (VKApiCallback) this.payload);
                return;
            case 20:
                VK.c((ApiCommand) this.target, (VKApiCallback) this.payload);
                return;
            case 21:
                VKCaptchaActivity.e((VKCaptchaActivity) this.target, (Bitmap) this.payload);
                return;
            case 22:
                VKCaptchaActivity.c((String) this.target, (VKCaptchaActivity) this.payload);
                return;
            case 23:
                // Cases 23 to 25 forward to static helpers of the Smaato VAST trackers and element
                // view.
                VastBeaconTracker.a((VastBeaconTracker) this.target, (Set) this.payload);
                return;
            case 24:
                VastElementView.g((VastElementView) this.target, (String) this.payload);
                return;
            case 25:
                VastErrorTracker.a((VastErrorTracker) this.target, (String) this.payload);
                return;
            case 26:
                // Cases 26 to 28 deliver a video size or an exception to three EventDispatcher
                // classes; the ExoPlayer and androidx ones go through PrivateCall.call.
                PrivateCall.call(com.google.android.exoplayer2.video.VideoRendererEventListener.EventDispatcher.class, "lambda$videoSizeChanged$5", (VideoRendererEventListener.EventDispatcher) this.target, new Class<?>[] {com.google.android.exoplayer2.video.VideoSize.class}, (VideoSize) this.payload);
                return;
            case 27:
                io.bidmachine.media3.exoplayer.video.VideoRendererEventListener.EventDispatcher.f(
                        (io.bidmachine.media3.exoplayer.video.VideoRendererEventListener.EventDispatcher) this.target,
                        (Exception) this.payload);
                return;
            case 28:
                PrivateCall.call(androidx.media3.exoplayer.video.VideoRendererEventListener.EventDispatcher.class, "lambda$videoSizeChanged$5", (androidx.media3.exoplayer.video.VideoRendererEventListener.EventDispatcher) this.target, new Class<?>[] {androidx.media3.common.VideoSize.class}, (androidx.media3.common.VideoSize) this.payload);
                return;
            default:
                // Every opcode outside 0 to 28 lands here and is treated as a decoder-released
                // event with a String payload, so an unknown opcode with any other payload fails
                // on the cast.
                PrivateCall.call(com.google.android.exoplayer2.video.VideoRendererEventListener.EventDispatcher.class, "lambda$decoderReleased$7", (VideoRendererEventListener.EventDispatcher) this.target, new Class<?>[] {java.lang.String.class}, (String) this.payload);
                return;
        }
    }
}
