/*
 * Packs a call to one of eight static methods into a Runnable so it can be run later. Each
 * instance holds a kind code and six untyped operand slots. The constructors fill the slots, and
 * run() switches on kind and casts each slot back to the type that method expects. Which slot
 * holds which value differs from kind to kind, so a constructor and its matching case in run()
 * must agree on slot order.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;

import com.applovin.impl.mediation.MaxAdapterParametersImpl;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.mediation.adapter.MaxSignalProvider;
import com.applovin.mediation.adapter.parameters.MaxAdapterSignalCollectionParameters;
import com.ironsource.adapters.mintegral.MintegralAdapter;
import com.ironsource.adapters.smaato.banner.SmaatoBannerAdapter;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.sdk.BannerSmashListener;
import com.smaato.sdk.banner.ad.BannerAdSize;
import com.smaato.sdk.core.ad.AdRequestParams;
import com.vungle.ads.internal.ui.VungleWebClient;
import com.vungle.ads.internal.ui.view.WebViewAPI;

import java.util.Map;

/**
 * Every field is final, so an instance cannot change after construction, and each run() repeats
 * the same call with the same values.
 */
public final class DeferredTask2 implements Runnable {

    /**
     * Selects the case in run(): 0 to 6 each pick one method, and any other value, including 7 or
     * a negative number, falls to the default branch.
     */
    public final int kind;
    public final Object target;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    /**
     * Despite its name, this slot holds a Handler for kind 2, a listener for kind 3 and an adapter
     * for kind 4, and for kind 5 it is passed on uncast as a plain Object.
     */
    public final Object context;

    // 1
    public DeferredTask2(
            MediationServiceImpl target,
            com.applovin.impl.g4 firstArg,
            com.applovin.impl.mediation.g secondArg,
            MaxAdapterParametersImpl thirdArg,
            com.applovin.impl.r4 fourthArg,
            Activity context) {
        // Kind is fixed at 1, so run() passes these six values, in this same order, to
        // MediationServiceImpl.f.
        this.kind = 1;
        this.target = target;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.context = context;
    }

    @Override
    public final void run() {
        // A cast throws ClassCastException if a slot holds the wrong type for its kind, so a kind
        // that does not match the stored values fails here rather than at construction; null slots
        // pass the casts unchanged.
        switch (kind) {

            case 0 -> MaxFullscreenAdImpl.d(
                    (MaxFullscreenAdImpl) target,
                    (String) firstArg,
                    (String) secondArg,
                    (Activity) context,
                    (ViewGroup) thirdArg,
                    (Lifecycle) fourthArg);

            case 1 -> MediationServiceImpl.f(
                    (MediationServiceImpl) target,
                    (com.applovin.impl.g4) firstArg,
                    (com.applovin.impl.mediation.g) secondArg,
                    (MaxAdapterParametersImpl) thirdArg,
                    (com.applovin.impl.r4) fourthArg,
                    (Activity) context);

            case 2 -> VungleWebClient.b(
                    (WebViewAPI.MraidDelegate) target,
                    (String) firstArg,
                    (kotlinx.serialization.json.JsonObject) secondArg,
                    (Handler) context,
                    (VungleWebClient) thirdArg,
                    (WebView) fourthArg);

            // The call order (target, context, thirdArg, firstArg, secondArg, fourthArg) is
            // exactly the parameter order of the kind 3 constructor.
            case 3 -> MintegralAdapter.b(
                    (IronSourceBannerLayout) target,
                    (BannerSmashListener) context,
                    (MintegralAdapter) thirdArg,
                    (String) firstArg,
                    (String) secondArg,
                    (String) fourthArg);

            // Here secondArg goes second and context third, matching the order in which the kind 4
            // constructor lists its parameters.
            case 4 -> SmaatoBannerAdapter.a(
                    (IronSourceBannerLayout) target,
                    (BannerSmashListener) secondArg,
                    (SmaatoBannerAdapter) context,
                    (AdRequestParams) thirdArg,
                    (String) firstArg,
                    (BannerAdSize) fourthArg);

            // context is forwarded without a cast, so any object type is accepted for this kind.
            case 5 -> com.my.tracker.obfuscated.e.b(
                    (com.my.tracker.obfuscated.e) target,
                    context,
                    (String) firstArg,
                    (String) secondArg,
                    (String) thirdArg,
                    (Map) fourthArg);

            case 6 -> com.applovin.impl.mediation.g.d(
                    (com.applovin.impl.mediation.g) target,
                    (MaxSignalProvider) firstArg,
                    (MaxAdapterSignalCollectionParameters) secondArg,
                    (Activity) context,
                    (com.applovin.impl.r4) thirdArg,
                    (com.applovin.impl.g4) fourthArg);

            // This branch serves kind 7 and every unmatched value; for example, kind 9 also lands
            // here and casts target to IronSourceBannerLayout.
            default -> com.ironsource.mediationsdk.l.b(
                    (IronSourceBannerLayout) target,
                    (View) firstArg,
                    (ISBannerSize) secondArg,
                    (Context) context,
                    (FrameLayout.LayoutParams) thirdArg,
                    (com.ironsource.b8) fourthArg);
        }
    }

    /**
     * General constructor used for kinds 0, 2, 6 and the default branch. Its parameter order puts
     * context before thirdArg, which is the order those cases pass arguments, so callers list
     * values in call order rather than slot-name order.
     */
    public DeferredTask2(
            Object target,
            Object firstArg,
            Object secondArg,
            Object context,
            Object thirdArg,
            Object fourthArg,
            int kind) {
        this.kind = kind;
        this.target = target;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.context = context;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
    }

    // 5
    public DeferredTask2(
            com.my.tracker.obfuscated.e target,
            Object context,
            String firstArg,
            String secondArg,
            String thirdArg,
            Map fourthArg) {
        // Kind 5 stores context as an untyped Object because its case passes it through without a
        // cast.
        this.kind = 5;
        this.target = target;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.context = context;
    }

    // 4
    public DeferredTask2(
            IronSourceBannerLayout target,
            BannerSmashListener secondArg,
            SmaatoBannerAdapter context,
            AdRequestParams thirdArg,
            String firstArg,
            BannerAdSize fourthArg) {
        // The SmaatoBannerAdapter is kept in the context slot because run() passes that slot as
        // the third argument for kind 4.
        this.kind = 4;
        this.target = target;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.context = context;
    }

    // 3
    public DeferredTask2(
            IronSourceBannerLayout target,
            BannerSmashListener context,
            MintegralAdapter thirdArg,
            String firstArg,
            String secondArg,
            String fourthArg) {
        // The BannerSmashListener is kept in the context slot and the MintegralAdapter in
        // thirdArg, the second and third arguments of the kind 3 call.
        this.kind = 3;
        this.target = target;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.context = context;
    }
}
