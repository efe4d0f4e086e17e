package unnamed;

import com.google.android.exoplayer2.drm.DrmSessionEventListener;

/**
 * The type picks which dispatcher helper runs; any value other than 0, 1 or 2 runs f.
 */
public final class DrmEventRunnable implements Runnable {
    public final int type;
    public final DrmSessionEventListener.EventDispatcher dispatcher;
    public final DrmSessionEventListener listener;

    /**
     * The type is stored as given and only checked when run executes.
     */
    public DrmEventRunnable(DrmSessionEventListener.EventDispatcher eventDispatcher, DrmSessionEventListener drmSessionEventListener, int i) {
        this.type = i;
        this.dispatcher = eventDispatcher;
        this.listener = drmSessionEventListener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                DrmSessionEventListener.EventDispatcher.b(this.dispatcher, this.listener);
                return;
            case 1:
                DrmSessionEventListener.EventDispatcher.c(this.dispatcher, this.listener);
                return;
            case 2:
                DrmSessionEventListener.EventDispatcher.a(this.dispatcher, this.listener);
                return;
            default:
                DrmSessionEventListener.EventDispatcher.f(this.dispatcher, this.listener);
                return;
        }
    }
}
