/*
 * Wraps an AppLovinNativeAdImpl as an androidx Function, routing apply to one of two static
 * methods of that class chosen by an integer fixed at construction.
 */
package unnamed;

import androidx.arch.core.util.Function;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;

import org.json.JSONArray;

public final /* synthetic */ class NativeAdFunction implements Function {
    public final /* synthetic */ int switching_field;
    public final /* synthetic */ AppLovinNativeAdImpl f$0;

    public /* synthetic */ NativeAdFunction(AppLovinNativeAdImpl appLovinNativeAdImpl, int i) {
        this.switching_field = i;
        this.f$0 = appLovinNativeAdImpl;
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        // Selector 0 treats the argument as a v4 and calls a; any other selector treats it as a
        // JSONArray and calls x. A mismatched argument throws ClassCastException.
        switch (this.switching_field) {
            case 0:
                return AppLovinNativeAdImpl.a(this.f$0, (com.applovin.impl.v4) obj);
            default:
                return AppLovinNativeAdImpl.x(this.f$0, (JSONArray) obj);
        }
    }
}
