package unnamed;

import androidx.room.RoomTrackingLiveData;

/**
 * Action chosen by type: 0 runs the live data's invalidation step, and any other value its refresh.
 */
public final class LiveDataRefreshTask implements Runnable {
    public final int type;
    public final RoomTrackingLiveData liveData;

    public LiveDataRefreshTask(RoomTrackingLiveData roomTrackingLiveData, int i) {
        this.type = i;
        this.liveData = roomTrackingLiveData;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                this.liveData.getInvalidationRunnable().run();
                return;
            default:
                this.liveData.getRefreshRunnable().run();
                return;
        }
    }
}
