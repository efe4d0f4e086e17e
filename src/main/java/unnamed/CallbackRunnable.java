/*
 * Runs one deferred, argument-free action on a single target object, so one Runnable class can
 * stand in for many posted callbacks. The constructor stores the target and an opcode. run
 * switches on the opcode, casts the target to the type that opcode expects and invokes one method
 * on it: directly, through a static helper, or by reflection through PrivateCall. Each cast is
 * unchecked, so a target whose runtime type does not fit its opcode throws ClassCastException only
 * when the task runs.
 */
package unnamed;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.RemoteException;
import android.util.Log;

import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat;
import androidx.constraintlayout.helper.widget.Carousel;
import androidx.core.app.ActivityCompat;

import com.amazon.aps.ads.activity.ApsInterstitialActivity;
import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.facebook.GraphRequest;
import com.facebook.appevents.cloudbridge.AppEventsConversionsAPITransformerWebRequests;
import com.facebook.appevents.codeless.CodelessMatcher;
import com.inmobi.media.C1;
import com.renlarix.sdk.AdRendererContainer;
import com.renlarix.sdk.internal.AdRefresher;
import com.my.tracker.campaign.CampaignService;
import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.activities.AppNotificationActivity;
import com.renlano.client.android.views.AbstractImageServiceView;
import com.smaato.sdk.core.appbgdetection.AppBackgroundAwareHandler;
import com.smaato.sdk.core.util.appbackground.AppBackgroundAwareScheduler;
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager;
import com.unity3d.services.banners.BannerView;
import com.vungle.ads.internal.load.BaseAdLoader;
import com.yandex.div.internal.widget.tabs.ViewPagerFixedSizeLayout;

import io.bidmachine.AdCridThreadHandler;
import io.bidmachine.BidMachineAd$d;
import io.bidmachine.InitializationCallback;

public final class CallbackRunnable implements Runnable {
    /**
     * Selects the case in run and must agree with the runtime type of target; codes 0 to 28 have
     * their own cases.
     */
    public final int opcode;
    /**
     * The object the action is performed on; its type is never checked at construction.
     */
    public final Object target;

    public CallbackRunnable(Object target, int opcode) {
        this.opcode = opcode;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.opcode) {
            case 0:
                ((AbstractImageServiceView) this.target).invalidate();
                return;
            case 1:
                ((ItemsAdapter) this.target).notifyDataSetChanged();
                return;
            case 2:
                // Reflectively invokes ActivityCompat's private recreate lambda with a null
                // receiver and the Activity as its only argument.
                PrivateCall.call(ActivityCompat.class, "lambda$recreate$0", null, new Class<?>[] {Activity.class}, (Activity) this.target);
                return;
            case 3:
                AdCridThreadHandler.a((AdCridThreadHandler) this.target);
                return;
            case 4:
                AdRefresher.a((AdRefresher) this.target);
                return;
            case 5:
                AdRendererContainer.a((AdRendererContainer) this.target);
                return;
            case 6:
                io.bidmachine.a.c((io.bidmachine.a) this.target);
                return;
            case 7:
                AndroidComposeView.b((AndroidComposeView) this.target);
                return;
            case 8:
                AndroidComposeViewAccessibilityDelegateCompat.a((AndroidComposeViewAccessibilityDelegateCompat) this.target);
                return;
            case 9:
                AppBackgroundAwareHandler.c((AppBackgroundAwareHandler) this.target);
                return;
            case 10:
                AppBackgroundAwareScheduler.a((AppBackgroundAwareScheduler) this.target);
                return;
            case 11:
                AppEventsConversionsAPITransformerWebRequests.a((GraphRequest) this.target);
                return;
            case 12:
                AppLovinFullscreenActivity.a((AppLovinFullscreenActivity) this.target);
                return;
            case 13:
                AppLovinNativeAdImpl.w((AppLovinNativeAdImpl) this.target);
                return;
            case 14:
                ((AppNotificationActivity) this.target).finish();
                return;
            case 15:
                ApsInterstitialActivity.b((ApsInterstitialActivity) this.target);
                return;
            case 16:
                io.bidmachine.media3.exoplayer.mediacodec.a.a((io.bidmachine.media3.exoplayer.mediacodec.a) this.target);
                return;
            case 17:
                AuthManager authManager = (AuthManager) this.target;
                // Logs, then asks the service's client connection to disconnect; a RemoteException
                // from that binder call is swallowed, so the task simply ends.
                try {
                    Log.d("jk", "disconnecting from server, cuz server is temporarily unavailable");
                    ((IClientConnection) authManager.service.clientConnection).disconnect();
                    return;
                } catch (RemoteException unused) {
                    return;
                }
            case 18:
                BannerView.a((BannerView) this.target);
                return;
            case 19:
                BaseAdLoader.a((BaseAdLoader) this.target);
                return;
            case 20:
                BaseApplication baseApplication = (BaseApplication) this.target;
                // Logs First_Open only when incrementCounter("open") returns exactly 1; any other
                // result, such as 2 on a later call, logs nothing.
                if (baseApplication.incrementCounter("open") == 1) {
                    baseApplication.logAppMetricaEvent("First_Open");
                    return;
                }
                return;
            case 21:
                ((ViewPagerFixedSizeLayout) this.target).requestLayout();
                return;
            case 22:
                BidMachineAd$d.a((BidMachineAd$d) this.target);
                return;
            case 23:
                ((InitializationCallback) this.target).onInitialized();
                return;
            case 24:
                BiddingBaseManager.c((BiddingBaseManager) this.target);
                return;
            case 25:
                C1.a((C1) this.target);
                return;
            case 26:
                ((CampaignService) this.target).stopSelf();
                return;
            case 27:
                // Reflectively invokes Carousel's private updateItems lambda on the carousel,
                // passing no parameters.
                PrivateCall.call(Carousel.class, "lambda$updateItems$0", (Carousel) this.target, new Class<?>[0]);
                return;
            case 28:
                ConnectionManager connectionManager = (ConnectionManager) this.target;
                Log.d("d90", "starting reconnect task");
                // The new ReconnectAsyncTask replaces whatever task the manager held, and it is
                // stored before it starts so the manager keeps a handle to the running task.
                connectionManager.reconnectTask = new ReconnectAsyncTask(connectionManager);
                // Uses the shared thread pool rather than AsyncTask's serial default executor, so
                // the task does not queue behind other AsyncTasks; the five parameters are two
                // nulls, the manager, its application and FALSE.
                connectionManager.reconnectTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, null, null, connectionManager, connectionManager.application, Boolean.FALSE);
                return;
            // Every opcode without its own case, including negatives and values above 28, lands
            // here, so a wrong opcode fails as a cast to CodelessMatcher.
            default:
                CodelessMatcher.a((CodelessMatcher) this.target);
                return;
        }
    }
}
