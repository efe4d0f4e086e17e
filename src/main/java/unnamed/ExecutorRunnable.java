package unnamed;

import com.google.android.exoplayer2.util.Util;

/**
 * Runs one static Util call, chosen by `kind`, with the same three arguments for every kind.
 */
public final class ExecutorRunnable implements Runnable {
    public final int kind;
    public final PlayerState2 state;
    public final DrmKeyRequest request;
    public final ResultHandler handler;

    public ExecutorRunnable(PlayerState2 playerState2, DrmKeyRequest drmKeyRequest, ResultHandler resultHandler, int kind) {
        this.kind = kind;
        this.state = playerState2;
        this.request = drmKeyRequest;
        this.handler = resultHandler;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        ResultHandler resultHandler = this.handler;
        DrmKeyRequest drmKeyRequest = this.request;
        PlayerState2 playerState2 = this.state;
        switch (kind) {
            case 0:
                Util.d(playerState2, drmKeyRequest, resultHandler);
                return;
            case 1:
                io.bidmachine.media3.common.util.Util.d(playerState2, drmKeyRequest, resultHandler);
                return;
            // Kind 2 and any other value not listed above use the androidx media3 Util.
            default:
                androidx.media3.common.util.Util.c(playerState2, drmKeyRequest, resultHandler);
                return;
        }
    }
}
