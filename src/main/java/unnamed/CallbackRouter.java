/*
 * A single router object implements callback interfaces from several ad, billing, consent, login
 * and crash-reporting libraries, and forwards each callback to the object in target. Each method
 * casts target to the type it expects and passes the arguments to that object or to a static
 * helper that takes it. Methods shared by several callers switch on kind, and the other methods
 * ignore kind. A router must therefore be built with a target whose type matches the interface it
 * will be called through, or the cast throws ClassCastException.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.arch.core.util.Function;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.appodeal.ads.adapters.admob.rewarded_video.UnifiedAdmobRewarded;
import com.appodeal.ads.adapters.bidonmediation.banner.AdmobBannerImpl;
import com.appodeal.ads.adapters.bidonmediation.interstitial.AdmobInterstitialImpl;
import com.appodeal.ads.adapters.bidonmediation.interstitial.AdmobInterstitialImpl$load$requestListener$1;
import com.appodeal.ads.unified.UnifiedRewardedCallback;
import com.appodeal.consent.ConsentManager;
import com.appodeal.consent.ConsentManagerError;
import com.appodeal.consent.OnConsentFormDismissedListener;
import com.appodeal.consent.OnConsentFormLoadFailureListener;
import com.appsflyer.internal.connector.purcahse.AFPurchaseConnectorA1l;
import com.facebook.GraphResponse;
import com.facebook.gamingservices.ContextChooseDialog;
import com.facebook.gamingservices.ContextCreateDialog;
import com.facebook.gamingservices.ContextSwitchDialog;
import com.facebook.gamingservices.cloudgaming.DaemonRequest;
import com.facebook.login.LoginClient;
import com.facebook.login.LoginFragment;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.tasks.OnSuccessListener;
import com.ironsource.adapters.moloco.MolocoAdapter;
import com.ironsource.adapters.yandex.YandexAdapter;
import com.moloco.sdk.publisher.MolocoInitStatus;
import com.moloco.sdk.publisher.MolocoInitializationListener;
import com.my.target.common.MyTargetActivity;
import com.renlano.client.android.services.payment.IContentBuyResponse;
import com.yandex.mobile.ads.common.InitializationListener;

import java.util.List;

/**
 * Several interfaces here declare a method named a with different parameter lists, so the
 * overloads at the end are picked by argument types, not by kind.
 */
public final class CallbackRouter implements
        com.my.target.z0.a, Function, com.my.target.k1,
        com.yandex.mobile.ads.impl.qb0,
        com.yandex.mobile.ads.impl.yh1.a,
        com.yandex.mobile.ads.impl.jm1.b,
        com.my.target.z2.b, com.my.target.l8, OnUserEarnedRewardListener,
        AppLovinSdk.SdkInitializationListener, OnPaidEventListener,
        OnConsentFormDismissedListener,
        OnSuccessListener, io.sentry.w5, OnConsentFormLoadFailureListener,
        PurchasesResponseListener, DaemonRequest.Callback,
        LoginClient.OnCompletedListener,
        MolocoInitializationListener, InitializationListener,
        com.applovin.impl.sdk.c.b, com.my.target.dc.d {

    // Selects which callback the shared methods forward to.
    public final int kind;

    /**
     * Every method casts this once per call and never stores a converted copy, so the target's
     * type is checked only when a callback fires.
     */
    public final Object target;

    /**
     * Neither argument is checked, and both fields are final, so one instance keeps one route for
     * its whole life.
     */
    public CallbackRouter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public com.yandex.mobile.ads.impl.yh1 a(com.yandex.mobile.ads.impl.le1 le1Var) {
        return com.yandex.mobile.ads.impl.bi1.a.b(((com.yandex.mobile.ads.impl.r50) target), le1Var);
    }

    @Override
    public Object apply(Object s) {
        // Kind 3 calls a7.e1 and kind 4 calls sdk.ad.b.z, each with s cast to v4. Any other kind,
        // including 0, treats target as ba0 and s as s02; for example, new CallbackRouter(x,
        // 3).apply(v) returns a7.e1(x, v).
        switch (kind) {
            case 3:
                return com.applovin.impl.a7.e1(((com.applovin.impl.a7) target), (com.applovin.impl.v4) s);
            case 4:
                return com.applovin.impl.sdk.ad.b.z((AdRequestContext) target, (com.applovin.impl.v4) s);
            default:
                return ((com.yandex.mobile.ads.impl.ba0) target).a((com.yandex.mobile.ads.impl.s02) s);
        }
    }

    public void handleBuyResponse(IContentBuyResponse contentBuyResponse) {
        // success stays false unless a created order is seen, so a null response, a null result or
        // any other status all report false.
        boolean success = false;
        // Both branches run the same steps, so kind 0 and every other kind handle a buy response
        // the same way.
        switch (kind) {
            case 0:
                BillingController helper = (BillingController) this.target;
                // A null response skips order handling but still reaches the notify call below
                // with false.
                if (contentBuyResponse != null) {
                    BuyContentResponse buyResult = (BuyContentResponse) contentBuyResponse.message;
                    OrderResult buyResCode = buyResult.result;
                    if (buyResCode != null) {
                        // Only ORDER_CREATED_SUCCESSFUL passes the order id to
                        // UiUtils.handleOrderCreated with helper.app; any other status shows the
                        // result's errorMessage through showAlert.
                        if (buyResCode.status == OrderStatus.ORDER_CREATED_SUCCESSFUL) {
                            String orderID = buyResult.orderId;
                            UiUtils.handleOrderCreated(helper.app, orderID);
                            success = true;
                        } else {
                            helper.showAlert(buyResCode.errorMessage);
                        }
                    }
                }
                // notifyPurchasesUpdated runs once per response whatever the outcome, so listeners
                // always learn that the purchase flow ended.
                helper.notifyPurchasesUpdated(success);
                break;
            default:
                // helper was declared in case 0, and the whole switch shares one scope, so it is
                // only assigned again here.
                helper = (BillingController) this.target;
                if (contentBuyResponse != null) {
                    BuyContentResponse buyResult = (BuyContentResponse) contentBuyResponse.message;
                    OrderResult buyResCode = buyResult.result;
                    if (buyResCode != null) {
                        if (buyResCode.status == OrderStatus.ORDER_CREATED_SUCCESSFUL) {
                            String orderID = buyResult.orderId;
                            UiUtils.handleOrderCreated(helper.app, orderID);
                            success = true;
                        } else {
                            helper.showAlert(buyResCode.errorMessage);
                        }
                    }
                }
                helper.notifyPurchasesUpdated(success);
        }


    }

    @Override
    public void onCompleted(GraphResponse graphResponse) {
        // Kind 22 goes to the choose dialog, kind 23 to the create dialog, and any other kind to
        // the switch dialog.
        switch (kind) {
            case 22:
                ContextChooseDialog.a(
                        ((ContextChooseDialog) this.target), graphResponse);
                break;
            case 23:
                ContextCreateDialog
                        .b(((ContextCreateDialog) this.target), graphResponse);
                break;
            default:
                ContextSwitchDialog
                        .a(((ContextSwitchDialog) this.target), graphResponse);
        }

    }

    @Override
    public void onConsentFormDismissed(ConsentManagerError consentManagerError) {
        ConsentResultCallback self = (ConsentResultCallback) this.target;

        // A null error reports the constant regulator.a.a; a non-null error is wrapped in a new
        // regulator.c before it is reported.
        if (consentManagerError == null) {
            self.onResult(com.appodeal.ads.regulator.a.a);
        } else {
            self.onResult(new com.appodeal.ads.regulator.c(consentManagerError));
        }
    }

    @Override
    public void onConsentFormLoadFailure(ConsentManagerError consentManagerError) {
        // Here target is cast to OnConsentFormDismissedListener, not to ConsentResultCallback as
        // in the method above, so one router serves both callbacks only if its target implements
        // both types.
        ConsentManager.a(
                ((OnConsentFormDismissedListener) this.target),
                consentManagerError);
    }

    @Override
    public void onInitializationCompleted() {
        YandexAdapter.a((YandexAdapter) this.target);
    }

    @Override
    public void onMolocoInitializationStatus(MolocoInitStatus status) {
        MolocoAdapter.a(
                ((MolocoAdapter) this.target), status);
    }

    @Override
    public void onPaidEvent(AdValue adValue) {
        Object t = this.target;

        // Kind 14 treats target as a banner; any other kind treats it as an interstitial and uses
        // the interstitial request listener's helper.
        switch (kind) {
            case 14:
                AdmobBannerImpl
                        .b(((AdmobBannerImpl) t), adValue);
                break;
            default:
                AdmobInterstitialImpl$load$requestListener$1
                        .c(((AdmobInterstitialImpl) t), adValue);
        }

    }

    @Override
    public void onQueryPurchasesResponse(BillingResult p1, List p2) {
        AFPurchaseConnectorA1l.a(
                ((AFPurchaseConnectorA1l) this.target), p1, p2);
    }

    @Override
    public void onSdkInitialized(AppLovinSdkConfiguration appLovinSdkConfiguration) {
        com.appodeal.ads.adapters.applovin_max.c self =
                (com.appodeal.ads.adapters.applovin_max.c) this.target;
        // Both flags are set before the post, so the task queued below sees c true and b false.
        self.c.set(true);
        self.b.set(false);
        // Posting to the main looper runs the follow-up task on the main thread, whatever thread
        // the SDK uses for this callback.
        new Handler(Looper.getMainLooper()).post(new TaskDispatcher(self, 23));
    }

    /**
     * The success value is passed to e4.invoke unchanged; kind is ignored.
     */
    @Override
    public void onSuccess(Object o) {
        ((com.appodeal.ads.e4) this.target).invoke(o);

    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        UnifiedAdmobRewarded
                .j(((UnifiedRewardedCallback) this.target), rewardItem);
    }

    @Override
    public void a() {
        Object t = this.target;
        // Kind 2 forwards to a1.a(); any other kind closes the MyTargetActivity held in target.
        switch (kind) {
            case 2:
                ((com.my.target.a1) t).a();
                break;
            default:
                ((MyTargetActivity) t).finish();
        }
    }

    @Override
    public void onCompleted(LoginClient.Result result) {
        LoginFragment.b(((LoginFragment) this.target), result);
    }

    @Override
    public void a(View view, int i) {
        ((com.my.target.c9) this.target).a(view, i);
    }

    @Override
    public void a(com.applovin.impl.sdk.c.a aVar) {
        com.applovin.impl.sdk.d.a(((com.applovin.impl.sdk.d) this.target), aVar);
    }

    @Override
    public void a(com.yandex.mobile.ads.impl.jm1 jm1Var, int i) {
        com.monetization.ads.exo.offline.c.a(((com.monetization.ads.exo.offline.c) this.target), jm1Var, i);

    }

    /**
     * obj is cast to x5 before forwarding, so any other argument type throws ClassCastException.
     */
    @Override
    public void a(Object obj) {
        ((com.my.target.b8) this.target).a((com.my.target.x5) obj);
    }

    @Override
    public void a(boolean z) {
        ((com.my.target.c8) this.target).a(z);

    }
}
