/*
 * Sends a back-invoked event to an owner picked by the integer kind fixed at construction. The
 * target is cast to the type that kind expects, so a kind paired with the wrong target throws
 * ClassCastException on the first back gesture, not at construction.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

import androidx.activity.OnBackPressedDispatcher;

import com.inmobi.ads.rendering.InMobiAdActivity;

import io.bidmachine.rendering.ad.fullscreen.FullScreenActivity;

import kotlin.jvm.functions.Function0;

public final class BackInvokeCallback implements OnBackInvokedCallback {
    public final int kind;
    public final Object target;

    public BackInvokeCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final void onBackInvoked() {
        Object owner = target;
        switch (kind) {
            case 0:
                FullScreenActivity.a((FullScreenActivity) owner);
                return;
            case 1:
                InMobiAdActivity.a((InMobiAdActivity) owner);
                return;
            case 2:
                // Kind 2 hands PrivateCall.call the dispatcher class, the method name, the
                // parameter types and the Function0 target. Any kind other than 0, 1 or 2 runs the
                // target as a Runnable.
                PrivateCall.call(OnBackPressedDispatcher.Api33Impl.class, "createOnBackInvokedCallback$lambda$0", null, new Class<?>[] {Function0.class}, (Function0) owner);
                return;
            default:
                ((Runnable) owner).run();
        }
    }
}
