/*
 * Holds a SettableFuture, a Runnable and a result object, and on run forwards all three to a
 * library helper chosen by kind. Kind 0 and any kind above 1 call the Util method named
 * lambda$postOrRunWithCompletion$0 of ExoPlayer or androidx media3 through PrivateCall. Kind 1
 * calls Util.d of the bidmachine media3 package directly.
 */
package unnamed;

import com.google.android.exoplayer2.util.Util;
import com.google.common.util.concurrent.SettableFuture;

public final class ExecutorRunnable implements Runnable {
    public final int kind;
    public final SettableFuture state;
    public final Runnable request;
    public final Object handler;

    public ExecutorRunnable(SettableFuture playerState2, Runnable drmKeyRequest, Object resultHandler, int kind) {
        this.kind = kind;
        this.state = playerState2;
        this.request = drmKeyRequest;
        this.handler = resultHandler;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object resultHandler = this.handler;
        Runnable drmKeyRequest = this.request;
        SettableFuture playerState2 = this.state;
        switch (kind) {
            case 0:
                // Util's postOrRunWithCompletion lambda: runs the task, then completes the future
                PrivateCall.call(Util.class, "lambda$postOrRunWithCompletion$0", null, new Class<?>[] {SettableFuture.class, Runnable.class, Object.class}, playerState2, drmKeyRequest, resultHandler);
                return;
            case 1:
                // Calls the bidmachine media3 Util.d directly, with the same three arguments in
                // the same order.
                io.bidmachine.media3.common.util.Util.d(playerState2, drmKeyRequest, resultHandler);
                return;
            default:
                // Same call as kind 0 but against androidx.media3's Util; the Class array mirrors
                // that method's parameters, so the arguments must stay future, runnable, result.
                PrivateCall.call(androidx.media3.common.util.Util.class, "lambda$postOrRunWithCompletion$0", null, new Class<?>[] {SettableFuture.class, Runnable.class, Object.class}, playerState2, drmKeyRequest, resultHandler);
                return;
        }
    }
}
