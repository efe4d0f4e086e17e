/*
 * Converts between objects from the Google Mobile Ads SDK and BidMachine's waterfall protobuf
 * types. buildAdRequest turns an ad unit's request agent and targeting into an AdManagerAdRequest.
 * The extractLoadData overloads take an estimated price and the response info text from a loaded
 * ad; findEstimatedPrice finds the price by following a field path, which differs per ad type,
 * through ReflectionUtils. toEstimatedPrice builds the same price message directly from an
 * AdValue, and wrapError puts an AdError's code and message inside a BMError.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.explorestack.protobuf.DoubleValue;
import com.explorestack.protobuf.StringValue;
import com.explorestack.protobuf.UInt32Value;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

import io.bidmachine.ads.networks.gam_dynamic.InternalAdLoadData;
import io.bidmachine.protobuf.Waterfall;
import io.bidmachine.utils.BMError;
import io.bidmachine.utils.ReflectionUtils;

import java.util.Map;

public abstract class GamAdUtils {
    @NonNull
    public static AdManagerAdRequest buildAdRequest(@NonNull Waterfall.Configuration.AdUnit adUnit) {
        AdManagerAdRequest.Builder builder = new AdManagerAdRequest.Builder();
        String requestAgent = adUnit.getRequestAgent();
        // A null or empty agent is skipped, and the builder keeps its default.
        if (!TextUtils.isEmpty(requestAgent)) {
            builder.setRequestAgent(requestAgent);
        }
        Map<String, String> customTargetingMap = adUnit.getCustomTargetingMap();
        for (Map.Entry<String, String> entry : customTargetingMap.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            // An entry is dropped if its key or its value is null or empty. For example,
            // {"a":"1","b":""} adds only a=1.
            if (!(TextUtils.isEmpty(key) || TextUtils.isEmpty(value))) {
                builder.addCustomTargeting(key, value);
            }
        }
        return builder.build();
    }

    @NonNull
    public static BMError wrapError(@NonNull BMError bMError, @NonNull AdError adError) {
        // The given BMError is the first constructor argument, followed by the AdError's code and
        // message.
        return new BMError(bMError, adError.getCode(), adError.getMessage());
    }

    @Nullable
    @WorkerThread
    public static InternalAdLoadData extractLoadData(@Nullable BaseAdView baseAdView) {
        if (baseAdView == null) {
            return null;
        }
        // This field path is for banner views; the interstitial and rewarded overloads each use
        // their own path.
        Waterfall.Result.EstimatedPrice findEstimatedPrice = findEstimatedPrice(baseAdView, new String[]{"zza", "zzj", "zza", "a", "a", "k", "ae"});
        ResponseInfo responseInfo = baseAdView.getResponseInfo();
        String str = null;
        if (responseInfo != null) {
            str = responseInfo.toString();
        }
        // Returns null only when both parts are missing. If either one is present, a result is
        // built with the other left null.
        if (findEstimatedPrice == null && str == null) {
            return null;
        }
        return new InternalAdLoadData(findEstimatedPrice, str);
    }

    @Nullable
    @WorkerThread
    public static InternalAdLoadData extractLoadData(@Nullable InterstitialAd interstitialAd) {
        if (interstitialAd == null) {
            return null;
        }
        // Unlike the banner overload, this one builds a result whenever the ad is non-null, even
        // when no price is found.
        return new InternalAdLoadData(findEstimatedPrice(interstitialAd, new String[]{"zzc", "zza", "a", "a", "k", "ae"}), interstitialAd.getResponseInfo().toString());
    }

    @Nullable
    @WorkerThread
    public static InternalAdLoadData extractLoadData(@Nullable RewardedAd rewardedAd) {
        if (rewardedAd == null) {
            return null;
        }
        // Works the same way as the interstitial overload, but with the field path for rewarded
        // ads.
        return new InternalAdLoadData(findEstimatedPrice(rewardedAd, new String[]{"zzb", "zza", "b", "k", "ae"}), rewardedAd.getResponseInfo().toString());
    }

    @NonNull
    public static Waterfall.Result.EstimatedPrice toEstimatedPrice(@NonNull AdValue adValue) {
        // Micros are copied unchanged, so an AdValue of 1500000 micros gives a value of 1500000.0,
        // not 1.5. Precision is the SDK's precision-type integer.
        return Waterfall.Result.EstimatedPrice.newBuilder().setValue(DoubleValue.newBuilder().setValue(adValue.getValueMicros()).build()).setCurrency(StringValue.newBuilder().setValue(adValue.getCurrencyCode()).build()).setPrecision(UInt32Value.newBuilder().setValue(adValue.getPrecisionType()).build()).build();
    }

    @Nullable
    @WorkerThread
    public static Waterfall.Result.EstimatedPrice findEstimatedPrice(@NonNull Object obj, @NonNull String[] strArr) {
        try {
            Object findValueByPath = ReflectionUtils.findValueByPath(obj, strArr);
            if (findValueByPath == null) {
                return null;
            }
            Integer num = (Integer) ReflectionUtils.findValue(findValueByPath, "b");
            String str = (String) ReflectionUtils.findValue(findValueByPath, "c");
            Number number = (Number) ReflectionUtils.findValue(findValueByPath, "d");
            // Any Number is widened to double, so an integer-typed field also works.
            Double valueOf = number != null ? Double.valueOf(number.doubleValue()) : null;
            // If none of the three fields is found, the price is treated as absent and no empty
            // message is built.
            if (num == null && str == null && valueOf == null) {
                return null;
            }
            Waterfall.Result.EstimatedPrice.Builder newBuilder = Waterfall.Result.EstimatedPrice.newBuilder();
            if (valueOf != null) {
                newBuilder.setValue(DoubleValue.newBuilder().setValue(valueOf.doubleValue()).build());
            }
            if (str != null) {
                newBuilder.setCurrency(StringValue.newBuilder().setValue(str).build());
            }
            if (num != null) {
                newBuilder.setPrecision(UInt32Value.newBuilder().setValue(num.intValue()).build());
            }
            return newBuilder.build();
        } catch (Throwable unused) {
            return null;
        }
    }
}
