/*
 * Carries three mediation parameters for an ad source: ad unit id, score and price, read as
 * strings at construction. isValid checks them in that order and reports only the first one that
 * is empty or missing, through onAdLoadFailed.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.bidmachine.unified.UnifiedAdCallback;
import io.bidmachine.unified.UnifiedMediationParams;
import io.bidmachine.unified.UnifiedParams;
import io.bidmachine.utils.BMError;

public class ValidatedParams extends UnifiedParams {
    @Nullable
    final String adUnitId;
    @Nullable
    final String price;
    @Nullable
    final String score;

    public ValidatedParams(@NonNull UnifiedMediationParams mediationParams) {
        super(mediationParams);
        // getStringOrNull leaves a field null when the key is absent, and isValid treats that the
        // same as an empty string.
        this.adUnitId = mediationParams.getStringOrNull("ad_unit_id");
        this.score = mediationParams.getStringOrNull("score");
        this.price = mediationParams.getStringOrNull("price");
    }

    @Override
    public boolean isValid(@NonNull UnifiedAdCallback unifiedAdCallback) {
        // TextUtils.isEmpty is true for both null and "". For example, a missing score with a
        // present ad unit id fails here at the second check, and price is never examined.
        if (TextUtils.isEmpty(this.adUnitId)) {
            unifiedAdCallback.onAdLoadFailed(BMError.notFound("ad_unit_id"));
            return false;
        } else if (TextUtils.isEmpty(this.score)) {
            unifiedAdCallback.onAdLoadFailed(BMError.notFound("score"));
            return false;
        } else if (TextUtils.isEmpty(this.price)) {
            unifiedAdCallback.onAdLoadFailed(BMError.notFound("price"));
            return false;
        } else {
            // Reached only when all three strings are non-empty, and then no callback is made.
            return true;
        }
    }
}
