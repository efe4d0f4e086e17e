/*
 * Packs several small callbacks into one class: a type code picks what each interface method does
 * with the stored string value. get forwards the value to one of several static helpers, test
 * compares it with or passes it alongside the tested object, d returns a dash-free form of it, and
 * getInterpolation hands it to a constraintlayout Transition lambda. The type is fixed at
 * construction and only means something for the interface the instance is used through; nothing
 * checks that the two agree.
 */
package unnamed;

import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

import com.smaato.sdk.banner.csm.SMABannerNetworkEvent;
import com.smaato.sdk.banner.model.csm.BannerCsmAdLoader;
import com.smaato.sdk.core.dnsbasedresource.VersionBasedDnsResourceCache;
import com.smaato.sdk.core.util.fi.Predicate;
import com.smaato.sdk.interstitial.csm.SMAInterstitialNetworkEvent;
import com.smaato.sdk.interstitial.model.csm.InterstitialCsmAdLoader;
import com.smaato.sdk.rewarded.csm.SMARewardedNetworkEvent;
import com.smaato.sdk.rewarded.model.csm.RewardedCsmAdLoader;

import io.bidmachine.BidMachine;
import io.bidmachine.BidMachineFetcher;
import io.bidmachine.NetworkRegistry;
import io.bidmachine.UrlProvider;
import io.bidmachine.internal.utils.visibility.VisibilityTrackerImpl;
import io.bidmachine.utils.lazy.LazyValue;

import java.util.Map;

public final class CallbackSelector implements Predicate, LazyValue, Interpolator, io.sentry.util.h {
    public final int type;
    public final String value;

    /**
     * The sentry id argument is ignored; this form always uses type 28, which d handles in its
     * default branch.
     */
    public CallbackSelector(io.sentry.protocol.t sentryId, String pattern) {
        super();
        type = 28;
        value = pattern;
    }

    /**
     * selection is stored unchecked; a code no switch lists falls to that method's default branch.
     */
    public CallbackSelector(String id, int selection) {
        super();
        type = selection;
        value = id;
    }

    @Override
    public Object d() {
        // Type 27 returns the value unchanged; any other type, for example 28 with "ab-cd", yields
        // "abcd".
        int type = this.type;
        String value = this.value;
        switch (type) {
            case 27: {
                return value;
            }
        }
        // UUID text without dashes; the short empty form expands to the full empty UUID
        return (value.equals("0000-0000") ? "00000000-0000-0000-0000-000000000000" : value).replace("-", "");
    }

    @Override
    public Object get() {
        int type = this.type;
        String value = this.value;
        switch (type) {
            case 1: {
                return BidMachine.a(value);
            }
            case 2: {
                return BidMachine.f(value);
            }
            case 3: {
                return BidMachine.e(value);
            }
            case 4: {
                return BidMachine.d(value);
            }
            case 5: {
                return BidMachineFetcher.c(value);
            }
            case 6: {
                return io.bidmachine.h.a(value);
            }
            case 7: {
                return io.bidmachine.h.b(value);
            }
            case 9: {
                return nv2.b(value);
            }
            case 10: {
                return nv2.a(value);
            }
            case 11: {
                return nv2.c(value);
            }
            case 12: {
                return nv2.d(value);
            }
            case 13: {
                return NetworkRegistry.b.b(value);
            }
            case 18: {
                return UrlProvider.a(value);
            }
            case 20: {
                return VisibilityTrackerImpl.e(value);
            }
            case 21: {
                return VisibilityTrackerImpl.g(value);
            }
            case 22: {
                return VisibilityTrackerImpl.j(value);
            }
            case 23: {
                return VisibilityTrackerImpl.c(value);
            }
            case 24: {
                return VisibilityTrackerImpl.d(value);
            }
            case 25: {
                return VisibilityTrackerImpl.k(value);
            }
        }
        // Every code not listed above, such as 0, 8 or 19, reaches this call.
        return VisibilityTrackerImpl.f(value);
    }

    @Override
    public float getInterpolation(float input) {
        // Ignores type; the value and input are passed through PrivateCall.call to Transition's
        // private getInterpolator lambda, whose float result is returned.
        return PrivateCall.call(androidx.constraintlayout.core.state.Transition.class, "lambda$getInterpolator$0", null, new Class<?>[] {java.lang.String.class, float.class}, value, input);
    }

    @Override
    public boolean test(Object object) {
        int type = this.type;
        String value = this.value;
        switch (type) {
            case 14: {
                // A non-String object fails the cast with ClassCastException; a null object gives
                // false here and in case 15.
                return value.equalsIgnoreCase((String)object);
            }
            case 15: {
                return value.equals((String)object);
            }
            case 8: {
                return InterstitialCsmAdLoader.c(value, (SMAInterstitialNetworkEvent) object);
            }
            case 0: {
                return BannerCsmAdLoader.b(value, (SMABannerNetworkEvent) object);
            }
            case 16: {
                return RewardedCsmAdLoader.a(value, (SMARewardedNetworkEvent) object);
            }
        }
        // Every other type, including 27 and 28, treats the object as a Map.
        return VersionBasedDnsResourceCache.c(value, (Map) object);
    }
}
