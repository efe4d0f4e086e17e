/*
 * Runs one deferred action that needs a target object and one argument, so many different posted
 * callbacks share one Runnable class. The constructor records a type code, and run switches on it.
 * Each case casts target and argument to the types it expects, then either does the work inline or
 * passes both to a static helper, or through PrivateCall to a private lambda. Type 0 computes a
 * result and posts a TaskRunnable3 to the main looper, and type 25 starts a purchase with an
 * ActionWrapper callback. Every cast is unchecked, so objects that do not match their type code
 * throw ClassCastException only in run.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.RelativeLayout;

import androidx.core.util.Consumer;

import com.adjust.sdk.ActivityHandler;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.AdjustThirdPartySharing;
import com.amazon.aps.ads.util.adview.ApsAdViewImpl;
import com.amazon.aps.ads.util.adview.ApsAdViewWebBridge;
import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.inmobi.media.C1;
import com.inmobi.media.C7;
import com.renlano.client.android.app.activities.CashierActivity;
import com.renlano.client.android.app.activities.RewardedVideoActivity;
import com.renlano.client.android.services.payment.IPaymentSystemPrice;
import com.renlano.client.android.services.usercareer.ICareerTournamentData;
import com.smaato.sdk.banner.viewmodel.BannerViewModel;
import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.core.appbgdetection.AppBackgroundAwareHandler;
import com.smaato.sdk.core.violationreporter.AdQualityViolationReporter;
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager;
import com.unity3d.services.ads.gmascar.models.BiddingSignals;
import com.vungle.ads.internal.platform.AndroidPlatform;

import io.bidmachine.media3.common.AdPlaybackState;
import io.bidmachine.media3.exoplayer.source.MediaSource;
import io.bidmachine.media3.exoplayer.source.ads.AdsMediaSource;
import io.bidmachine.media3.exoplayer.source.preload.BasePreloadManager;
import io.bidmachine.rendering.ad.view.AdView;
import io.bidmachine.rendering.model.PrivacySheetParams;

import java.util.Iterator;
import java.util.List;

public final class TaskRunnable2 implements Runnable {
    /**
     * Selects the case in run; codes 0 to 28 have their own cases, and every other value is
     * handled as the CashierActivity case.
     */
    public final int type;
    /**
     * The second object the case needs; its expected class depends on type, and null is checked
     * for only in type 0 (listener) and type 28 (list).
     */
    public final Object argument;
    public final Object target;

    public TaskRunnable2(int type, Object target, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                ResultLoader loader = (ResultLoader) this.target;
                LoaderListener listener = (LoaderListener) this.argument;
                // loadInBackground runs synchronously on whatever thread executes this task; only
                // the delivery of its result moves to the main looper.
                final Object result = loader.loadInBackground();
                // With no listener, the result is computed and discarded.
                if (listener != null) {
                    // A fresh Handler bound to the main looper posts a TaskRunnable3 of type 1
                    // that carries the listener and the result.
                    new Handler(Looper.getMainLooper()).post(new TaskRunnable3(1, listener, result));
                    return;
                }
                return;
            case 1:
                BillingController billingController = (BillingController) this.target;
                String str = (String) this.argument;
                // Shows the string as a toast, using the controller's app as the context and
                // passing 1 as the third argument.
                UiUtils.makeToast(billingController.app, str, 1).show();
                return;
            case 2:
                ActivityHandler activityHandler = (ActivityHandler) this.target;
                ActivityHandler.U((AdjustThirdPartySharing) this.argument, activityHandler);
                return;
            case 3:
                ActivityHandler.g((ActivityHandler) this.target, (AdjustConfig) this.argument);
                return;
            case 4:
                AdQualityViolationReporter.a((AdQualityViolationReporter) this.target, (String) this.argument);
                return;
            case 5:
                AdView.n((AdView) this.target, (PrivacySheetParams) this.argument);
                return;
            case 6:
                AdManager adManager = (AdManager) this.target;
                String network = (String) this.argument;
                // Ad availability is computed once, and that same value is sent to every listener
                // registered under the network.
                boolean hasValidAdForNetwork = adManager.hasValidAd(network);
                List list = (List) adManager.listeners.get(network);
                // A network with no registered listener list is skipped silently.
                if (list != null) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        ((VisibilityListener) it.next()).onVisibilityChanged(hasValidAdForNetwork);
                    }
                    return;
                }
                return;
            case 7:
                AdManager adManager2 = (AdManager) this.target;
                ActivityHolder holder = (ActivityHolder) this.argument;
                // Clears the manager's showing flag before finishing the holder's activity; that
                // activity must be a RewardedVideoActivity or the cast fails.
                adManager2.showing = false;
                RewardedVideoActivity rewardedVideoActivity = (RewardedVideoActivity) holder.activity;
                rewardedVideoActivity.finish();
                return;
            case 8:
                AdsMediaSource.b.a((AdsMediaSource.b) this.target, (MediaSource.MediaPeriodId) this.argument);
                return;
            case 9:
                AdsMediaSource.c.a((AdsMediaSource.c) this.target, (AdPlaybackState) this.argument);
                return;
            case 10:
                AndroidPlatform.a((AndroidPlatform) this.target, (Consumer) this.argument);
                return;
            case 11:
                AppBackgroundAwareHandler.b((AppBackgroundAwareHandler) this.target, (Runnable) this.argument);
                return;
            case 12:
                AppLovinAdServiceImpl.f((AppLovinAdLoadListener) this.target, (com.applovin.impl.sdk.ad.b) this.argument);
                return;
            case 13:
                AppLovinAdServiceImpl.d((AppLovinAdServiceImpl) this.target, (com.applovin.impl.p1) this.argument);
                return;
            case 14:
                AppLovinFullscreenActivity.b((AppLovinFullscreenActivity) this.target, (Long) this.argument);
                return;
            case 15:
                ApsAdViewImpl.f((ApsAdViewImpl) this.target, (String) this.argument);
                return;
            case 16:
                ApsAdViewWebBridge.a((ApsAdViewWebBridge) this.target, (String) this.argument);
                return;
            case 17:
                // Reflectively invokes the ExoPlayer dispatcher's private decoderReleased lambda
                // with the decoder name; case 19 does the same for the androidx media3 dispatcher.
                PrivateCall.call(com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher.class, "lambda$decoderReleased$5", (AudioRendererEventListener.EventDispatcher) this.target, new Class<?>[] {java.lang.String.class}, (String) this.argument);
                return;
            case 18:
                io.bidmachine.media3.exoplayer.audio.AudioRendererEventListener.EventDispatcher.g((io.bidmachine.media3.exoplayer.audio.AudioRendererEventListener.EventDispatcher) this.target, (String) this.argument);
                return;
            case 19:
                PrivateCall.call(androidx.media3.exoplayer.audio.AudioRendererEventListener.EventDispatcher.class, "lambda$decoderReleased$5", (androidx.media3.exoplayer.audio.AudioRendererEventListener.EventDispatcher) this.target, new Class<?>[] {java.lang.String.class}, (String) this.argument);
                return;
            case 20:
                BannerViewModel.n((com.smaato.sdk.core.util.fi.Consumer) this.target, (BannerView) this.argument);
                return;
            case 21:
                BasePreloadManager.a((BasePreloadManager) this.target, (MediaSource) this.argument);
                return;
            case 22:
                io.bidmachine.f.c((io.bidmachine.f) this.target, (Context) this.argument);
                return;
            case 23:
                BiddingBaseManager.a((BiddingBaseManager) this.target, (BiddingSignals) this.argument);
                return;
            case 24:
                BiddingBaseManager.b((BiddingBaseManager) this.target, (String) this.argument);
                return;
            case 25:
                PaymentHelper paymentHelper = (PaymentHelper) this.target;
                boolean[] done = (boolean[]) this.argument;
                // Only the first entry of prices is bought, so that list must be non-empty; the
                // boolean array goes, with the helper, into an ActionWrapper of type 9 that serves
                // as the purchase callback.
                paymentHelper.paymentService.purchase((IPaymentSystemPrice) paymentHelper.prices.get(0), paymentHelper.paymentParams, new ActionWrapper(9, paymentHelper, done));
                return;
            case 26:
                C1.a((C1) this.target, (RelativeLayout) this.argument);
                return;
            case 27:
                C7.a((C7) this.target, (com.inmobi.media.md) this.argument);
                return;
            case 28:
                TournamentItemListener binderCallback = (TournamentItemListener) this.target;
                List list2 = (List) this.argument;
                TournamentListAdapter adapter = binderCallback.adapter;
                // The list is rebuilt only while the adapter's callback reports active; otherwise
                // the incoming data is ignored.
                if (adapter.callback.isActive()) {
                    adapter.clear();
                    // A type-0 item with no data always leads the list, even when no tournaments
                    // arrive.
                    binderCallback.adapter.add(new TournamentListItem(0, null));
                    // The progress indicator is hidden only when at least one tournament arrives;
                    // for a null or empty list it is left as it was.
                    if (list2 != null && !list2.isEmpty()) {
                        binderCallback.adapter.callback.setProgressVisible(false, true);
                        Iterator it2 = list2.iterator();
                        while (it2.hasNext()) {
                            ICareerTournamentData tournamentData = (ICareerTournamentData) it2.next();
                            // Finished tournaments get item type 2 and the others type 1; for
                            // example, one finished and one running tournament yield items of
                            // types 0, 2 and 1.
                            binderCallback.adapter.add(new TournamentListItem(tournamentData.getTournament().finished ? 2 : 1, tournamentData));
                        }
                    }
                    // Header and list are refreshed after every rebuild, including one that leaves
                    // only the leading item.
                    binderCallback.adapter.headerAdapter.refresh();
                    binderCallback.adapter.notifyDataSetChanged();
                    return;
                }
                return;
            // Reached by any type code without its own case, not only by 29.
            default:
                CashierActivity cashierActivity = (CashierActivity) this.target;
                Object obj = this.argument;
                int tab = CashierActivity.defaultTab;
                // Chips are updated only while the balance is active; otherwise the value is
                // dropped. The argument must be a Long.
                if (cashierActivity.app.getClientState().active) {
                    cashierActivity.setCashChips((Long) obj);
                    return;
                }
                return;
        }
    }

    /**
     * Fixes the type at 7, with the AdManager as target and the holder as argument, so callers
     * need not pass the code.
     */
    public TaskRunnable2(AdManager adManager, boolean flag, ActivityHolder holder) {
        this.type = 7;
        this.target = adManager;
        this.argument = holder;
    }
}
