/*
 * Base ad listener that turns Facebook ad events into calls on a unified ad callback. Clicks
 * become onAdClicked, logged impressions become onAdShown, and errors are mapped to a BMError and
 * reported as a load failure, after which the ad is destroyed. Subclasses supply the listener
 * methods not implemented here and reach the callback through getCallback.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

import io.bidmachine.unified.UnifiedAdCallback;
import io.bidmachine.utils.BMError;

public abstract class FacebookAdapterListener implements AdListener {
    @NonNull
    private final UnifiedAdCallback callback;

    public FacebookAdapterListener(@NonNull UnifiedAdCallback unifiedAdCallback) {
        this.callback = unifiedAdCallback;
    }

    @NonNull
    private static BMError mapError(@Nullable AdError adError) {
        BMError bMError;
        // A null error maps to the shared InternalUnknownError constant itself, with no code or
        // message.
        if (adError == null) {
            bMError = BMError.InternalUnknownError;
        } else {
            // Mapping: 2000 is Server, 2009 Timeout, 1000 NoConnection; 1001, 1002, 2002, 2100,
            // 3001 and 6003 are NoFill; anything else is InternalUnknownError. For example, 2100
            // is neither 2000 nor 2002 nor 2009 and then matches the no-fill list.
            int errorCode = adError.getErrorCode();
            if (errorCode != 2000) {
                if (errorCode != 2002) {
                    if (errorCode == 2009) {
                        bMError = BMError.TimeoutError;
                    } else if (!(errorCode == 2100 || errorCode == 3001 || errorCode == 6003)) {
                        switch (errorCode) {
                            case 1000:
                                bMError = BMError.NoConnection;
                                break;
                            case 1001:
                            case 1002:
                                bMError = BMError.NoFill;
                                break;
                            default:
                                bMError = BMError.InternalUnknownError;
                                break;
                        }
                    } else {
                        bMError = BMError.NoFill;
                    }
                } else {
                    bMError = BMError.NoFill;
                }
            } else {
                bMError = BMError.Server;
            }
            // A non-null error always yields a new BMError wrapping the mapped type with the
            // source code and message.
            return new BMError(bMError, errorCode, adError.getErrorMessage());
        }
        return bMError;
    }

    @NonNull
    public UnifiedAdCallback getCallback() {
        return this.callback;
    }

    @Override
    public void onAdClicked(Ad ad) {
        this.callback.onAdClicked();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        this.callback.onAdLoadFailed(mapError(adError));
        // Destroyed after the failure is reported, so the ad object must not be reused after an
        // error.
        ad.destroy();
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        this.callback.onAdShown();
    }
}
