/*
 * Receives an ad load's outcome: cancellation, a bid result, or a possibly null error.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.bidmachine.utils.BMError;

public interface AdLoadCallback {

    void onCancel();

    void onSuccess(@NonNull io.bidmachine.a bidResult);

    void onFail(@Nullable BMError error);
}
