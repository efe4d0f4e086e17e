/*
 * Adapts PAGLoadListener callbacks to a UnifiedAdCallback: a successful load is handed to the
 * subclass's onAdLoadComplete, and a load error is reported to the callback as a no-fill BMError
 * carrying the received code and message. Once destroy has been called, both callbacks return
 * without doing anything.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.api.PAGLoadListener;

import io.bidmachine.unified.UnifiedAdCallback;
import io.bidmachine.utils.BMError;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class PangleAdLoadListener implements PAGLoadListener {

    @NonNull
    private final UnifiedAdCallback callback;
    @NonNull
    private final AtomicBoolean isDestroyed;

    public PangleAdLoadListener(@NonNull UnifiedAdCallback callback) {
        this.callback = callback;
        this.isDestroyed = new AtomicBoolean(false);
    }

    @NonNull
    public final UnifiedAdCallback getCallback() {
        return callback;
    }

    public abstract void onAdLoadComplete(Object ad);

    public void destroy() {
        isDestroyed.set(true);
    }

    public boolean isDestroyed() {
        return isDestroyed.get();
    }

    // ~~~~~~~~~~~~ LOAD LISTENER ~~~~~~~~~~~~
    @Override
    public final void onAdLoaded(Object ad) {
        if (isDestroyed()) {
            return;
        }
        onAdLoadComplete((Object) ad);
    }

    @Override
    public final void onError(int code, String message) {
        if (isDestroyed()) {
            return;
        }
        callback.onAdLoadFailed(new BMError(BMError.NoFill, code, message));
    }
    // ~~~~~~~~~~~~ LOAD LISTENER ~~~~~~~~~~~~
}
