package unnamed;

import androidx.room.RoomTrackingLiveData;

/**
 * Action chosen by type: 0 calls b on the live data, and any other value calls a.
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
                RoomTrackingLiveData.b(this.liveData);
                return;
            default:
                RoomTrackingLiveData.a(this.liveData);
                return;
        }
    }
}
