/*
 * Turns a waterfall ad unit into an ad manager request and wraps ad errors as BMError. Also builds
 * protobuf EstimatedPrice messages, either from a public AdValue or by reflection from loaded
 * banner, interstitial and rewarded ads. Each load-data getter passes its own fixed field-name
 * path to findEstimatedPrice. That method reads three values from the object found at the path and
 * keeps whichever are present. Any failure inside that lookup gives null instead of an exception.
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

public abstract class GamAdUtils2 {
    /**
     * Copies only usable settings: an empty request agent is not set, and a targeting entry is
     * added only when both key and value are non-empty. For example, {"a": "", "b": "x"} adds only
     * b.
     */
    @NonNull
    public static AdManagerAdRequest buildAdRequest(@NonNull Waterfall.Configuration.AdUnit adUnit) {
        AdManagerAdRequest.Builder builder = new AdManagerAdRequest.Builder();
        String requestAgent = adUnit.getRequestAgent();
        // TextUtils.isEmpty treats null and "" alike, so a missing agent is skipped as well.
        if (!TextUtils.isEmpty(requestAgent)) {
            builder.setRequestAgent(requestAgent);
        }

        Map<String, String> customTargetingMap = adUnit.getCustomTargetingMap();
        for (Map.Entry<String, String> entry : customTargetingMap.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                builder.addCustomTargeting(key, value);
            }
        }

        return builder.build();
    }

    @NonNull
    public static BMError convertError(@NonNull BMError bMError, @NonNull AdError adError) {
        return new BMError(bMError, adError.getCode(), adError.getMessage());
    }

    @Nullable
    @WorkerThread
    public static InternalAdLoadData getBannerLoadData(@Nullable BaseAdView adView) {
        if (adView == null) {
            return null;
        }
        Waterfall.Result.EstimatedPrice findEstimatedPrice = findEstimatedPrice(adView, new String[]{"zza", "zzj", "zza", "a", "a", "k", "ae"});
        ResponseInfo responseInfo = adView.getResponseInfo();
        // Returns null only when both the price and the response info are missing; otherwise the
        // price or the response text may be null on its own.
        return (findEstimatedPrice == null && responseInfo == null) ? null : new InternalAdLoadData(findEstimatedPrice, responseInfo == null ? null : responseInfo.toString());
    }

    @Nullable
    @WorkerThread
    public static InternalAdLoadData getInterstitialLoadData(@Nullable InterstitialAd interstitialAd) {
        if (interstitialAd == null) {
            return null;
        }
        // A price lookup that finds nothing still yields load data, with a null price.
        return new InternalAdLoadData(findEstimatedPrice(interstitialAd, new String[]{"zzc", "zza", "a", "a", "k", "ae"}), interstitialAd.getResponseInfo().toString());
    }

    @Nullable
    @WorkerThread
    public static InternalAdLoadData getRewardedLoadData(@Nullable RewardedAd rewardedAd) {
        if (rewardedAd == null) {
            return null;
        }
        return new InternalAdLoadData(findEstimatedPrice(rewardedAd, new String[]{"zzb", "zza", "b", "k", "ae"}), rewardedAd.getResponseInfo().toString());
    }

    @NonNull
    public static Waterfall.Result.EstimatedPrice toEstimatedPrice(@NonNull AdValue adValue) {
        // The micros value is widened to double with no scaling, so 1500000 micros is stored as
        // 1500000.0. The precision type int goes into a UInt32Value.
        return Waterfall.Result.EstimatedPrice.newBuilder()
                .setValue(DoubleValue.newBuilder().setValue(adValue.getValueMicros()).build())
                .setCurrency(StringValue.newBuilder().setValue(adValue.getCurrencyCode()).build())
                .setPrecision(UInt32Value.newBuilder().setValue(adValue.getPrecisionType()).build())
                .build();
    }

    @Nullable
    @WorkerThread
    public static Waterfall.Result.EstimatedPrice findEstimatedPrice(@NonNull Object obj, @NonNull String[] strArr) {
        // Catching Throwable turns reflection errors and the casts below (a wrong field type
        // throws ClassCastException) into a null result.
        try {
            Object findValueByPath = ReflectionUtils.findValueByPath(obj, strArr);
            if (findValueByPath == null) {
                return null;
            }

            // The three fields become, in order, the precision, the currency and the value of the
            // message built below.
            Integer num = (Integer) ReflectionUtils.findValue(findValueByPath, "b");
            String str = (String) ReflectionUtils.findValue(findValueByPath, "c");
            Number number = (Number) ReflectionUtils.findValue(findValueByPath, "d");

            Double value = null;
            // Taking Number lets a field of any numeric type supply the value, converted to
            // double.
            if(number != null) value = number.doubleValue();

            // When none of the three fields is found, the method returns null rather than an empty
            // message.
            if (num == null && str == null && value == null) {
                return null;
            }

            // Only the parts that were found are set. For example, a currency of "USD" alone gives
            // a message with only the currency filled.
            Waterfall.Result.EstimatedPrice.Builder builder = Waterfall.Result.EstimatedPrice.newBuilder();
            if (value != null) {
                builder.setValue(DoubleValue.newBuilder().setValue(value.doubleValue()).build());
            }
            if (str != null) {
                builder.setCurrency(StringValue.newBuilder().setValue(str).build());
            }
            if (num != null) {
                builder.setPrecision(UInt32Value.newBuilder().setValue(num.intValue()).build());
            }
            return builder.build();
        } catch (Throwable unused) {
            return null;
        }
    }
}
