/*
 * Holds up to three objects and a kind, and on run makes one call chosen by that kind. Most cases
 * pass the three slots in order to a static helper. Others call a method on the first slot, or
 * reorder the slots, so each kind fixes which types must sit in which slot. Values 0 to 28 each
 * have their own case, and any other kind takes the default branch.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdReviewListener;
import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData;
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder;
import com.ironsource.mediationsdk.impressionData.ImpressionData;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;
import com.my.target.nativeads.banners.NativeBanner;
import com.my.target.nativeads.banners.NativePromoBanner;
import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayAdInfo;
import com.yandex.mobile.ads.impl.kd0;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function1;

public final class CallbackTask implements java.lang.Runnable {
    /**
     * Chooses the branch in run, and is passed last to the constructor even though it is stored
     * first.
     */
    public final int kind;
    /**
     * The first, second and third slots are cast only inside run, to the types that the chosen
     * case expects.
     */
    public final Object first;
    public final Object second;
    public final Object third;


    /**
     * Takes the three slot values first and the kind last, and stores them without checks.
     */
    public CallbackTask(Object object, Object obj, Object obj2, int i) {
        this.kind = i;
        this.first = object;
        this.second = obj;
        this.third = obj2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Static form: the three slots are passed in order as (first, second, third).
                com.applovin.impl.sdk.c.a((com.applovin.impl.sdk.c) this.first, (com.applovin.impl.sdk.ad.b) this.second, (com.applovin.impl.sdk.c.b) this.third);
                break;
            case 1:
                ((com.my.target.c3) this.first).c((com.my.target.g6) this.second, (Context) this.third);
                break;
            case 2:
                com.ironsource.c7.b((com.ironsource.c7) this.first, (com.ironsource.sj) this.second, (com.ironsource.wg) this.third);
                break;
            case 3:
                com.monetization.ads.mediation.banner.d.b((com.monetization.ads.mediation.banner.d) this.first, (View) this.second, (com.monetization.ads.mediation.banner.d.a) this.third);
                break;
            case 4:
                com.my.tracker.obfuscated.d.d((com.my.tracker.obfuscated.d) this.first, (Exception) this.second, (List) this.third);
                break;
            case 5:
                com.ironsource.d5.b((com.ironsource.d5) this.first, (ImpressionDataListener) this.second, (ImpressionData) this.third);
                break;
            case 6:
                com.applovin.impl.d5.e((com.applovin.impl.d5) this.first, (com.applovin.impl.r4) this.second, (com.applovin.impl.q4.a) this.third);
                break;
            case 7:
                com.inmobi.media.d8.a((com.inmobi.media.d8) this.first, (com.inmobi.media.j8) this.second, (ViewGroup) this.third);
                break;
            case 8:
                com.yandex.mobile.ads.impl.ej.b((com.yandex.mobile.ads.impl.ej) this.first, (com.yandex.mobile.ads.impl.k7) this.second, (com.yandex.mobile.ads.impl.k32) this.third);
                break;
            case 9:
                // The order is reordered here: the first two slots carry the ad info and error,
                // and the helper's own object type sits in the third slot.
                com.ironsource.el.q((LevelPlayAdInfo) this.first, (LevelPlayAdError) this.second, (com.ironsource.el) this.third);
                break;
            case 10:
                com.monetization.ads.exo.drm.f.a.c((com.monetization.ads.exo.drm.f.a) this.first, (com.monetization.ads.exo.drm.f) this.second, (Exception) this.third);
                break;
            case 11:
                com.my.tracker.obfuscated.f0.F((com.my.tracker.obfuscated.f0) this.first, (com.my.tracker.obfuscated.f0.c) this.second, (List) this.third);
                break;
            case 12:
                com.my.tracker.obfuscated.f0.E((com.my.tracker.obfuscated.f0) this.first, (com.my.tracker.obfuscated.f0.a) this.second, (List) this.third);
                break;
            case 13:
                com.ironsource.fn.Q((com.ironsource.fn) this.first, (AdapterNativeAdData) this.second, (AdapterNativeAdViewBinder) this.third);
                break;
            case 14:
                // In cases 14 and 15 the third slot must be a Runnable, which is handed on to the
                // helper.
                com.applovin.impl.mediation.g.e((com.applovin.impl.mediation.g) this.first, (String) this.second, (Runnable) this.third);
                break;
            case 15:
                com.applovin.impl.mediation.g.a((com.applovin.impl.mediation.g) this.first, (com.applovin.impl.q2) this.second, (Runnable) this.third);
                break;
            case 16:
                com.applovin.impl.g4.a((com.applovin.impl.g4) this.first, (Executor) this.second, (com.applovin.impl.g4.b) this.third);
                break;
            case 17:
                // The third slot is passed uncast, so any object type is accepted there.
                com.ogury.ad.internal.h1.a((com.ogury.ad.internal.h1) this.first, (Function1) this.second, this.third);
                break;
            case 18:
                ((com.my.target.h8) this.first).a((com.my.target.r7) this.second, (Context) this.third);
                break;
            case 19:
                com.ironsource.hl.i((com.ironsource.hl) this.first, (LevelPlayAdError) this.second, (LevelPlayAdInfo) this.third);
                break;
            case 20:
                // The first slot holds an Activity, and the helper's object type moves to the
                // second slot.
                com.ironsource.hl.q((Activity) this.first, (com.ironsource.hl) this.second, (String) this.third);
                break;
            case 21:
                // In cases 21 and 22 the first slot is a String; they differ only in the banner
                // type expected in the second slot.
                com.my.target.i7.a((String) this.first, (NativePromoBanner) this.second, (Context) this.third);
                break;
            case 22:
                com.my.target.i7.a((String) this.first, (NativeBanner) this.second, (Context) this.third);
                break;
            case 23:
                ((com.my.target.ib) this.first).a((Context) this.second, (com.my.target.h0) this.third);
                break;
            case 24:
                // The first slot is a String and the second a Map, with the helper's object type
                // placed last.
                com.inmobi.media.ic.c((String) this.first, (Map) this.second, (com.inmobi.media.mc) this.third);
                break;
            case 25:
                kd0.b((kd0) this.first, (com.yandex.mobile.ads.impl.ur) this.second, (com.yandex.mobile.ads.impl.ld0) this.third);
                break;
            case 26:
                ((com.my.target.l) this.first).a((com.my.target.t) this.second, (com.my.target.m) this.third);
                break;
            case 27:
                ((com.my.target.l) this.first).b((com.my.target.g6) this.second, (Context) this.third);
                break;
            case 28:
                com.applovin.impl.l2.B((MaxAdReviewListener) this.first, (String) this.second, (MaxAd) this.third);
                break;
            // Reached by every kind outside 0 to 28; it expects the same slot types as case 27,
            // with the helper's object first.
            default:
                com.my.target.l3.c((com.my.target.l3) this.first, (com.my.target.g6) this.second, (Context) this.third);
                break;
        }
    }
}
