/*
 * Forwards one DRM session event to a listener as a Runnable that can be posted to the listener's
 * thread. Each event is tagged with the dispatcher's window index and media period ID.
 */
package unnamed;

import com.google.android.exoplayer2.drm.DrmSessionEventListener;

/**
 * The type picks which DRM event the listener gets: 0 keys loaded, 1 keys restored, 2 keys removed,
 * any other value session released.
 */
public final class DrmEventRunnable implements Runnable {
    public final int type;
    public final DrmSessionEventListener.EventDispatcher dispatcher;
    public final DrmSessionEventListener listener;

    /**
     * Only the dispatcher reference is kept, so run passes whatever window index and media period
     * ID it holds when the task executes, for every event type.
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
                this.listener.onDrmKeysLoaded(this.dispatcher.windowIndex, this.dispatcher.mediaPeriodId);
                return;
            case 1:
                this.listener.onDrmKeysRestored(this.dispatcher.windowIndex, this.dispatcher.mediaPeriodId);
                return;
            case 2:
                this.listener.onDrmKeysRemoved(this.dispatcher.windowIndex, this.dispatcher.mediaPeriodId);
                return;
            default:
                this.listener.onDrmSessionReleased(this.dispatcher.windowIndex, this.dispatcher.mediaPeriodId);
                return;
        }
    }
}
