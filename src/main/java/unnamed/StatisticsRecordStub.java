/*
 * A single-use listener that hands one statistics record to a waiting thread through shared
 * one-element arrays. It also acts as a record that exposes a user id and two ints.
 */
package unnamed;

import android.os.IBinder;

import com.renlano.client.android.services.statistics.IPlayerStatisticsRecord;

public final class StatisticsRecordStub implements IPlayerStatisticsListener {
    public final IPlayerStatisticsRecord[] records;
    public final boolean[] ready;
    public final long userId;
    public final int type;
    public final int count;
    
    public StatisticsRecordStub(final IPlayerStatisticsRecord[] records, final boolean[] ready, final long userId, final int type, final int count) {
        this.records = records;
        this.ready = ready;
        this.userId = userId;
        this.type = type;
        this.count = count;
    }
    
    @Override
    public final void onStatistics(final IPlayerStatisticsRecord statisticsRecord) {
        final IPlayerStatisticsRecord[] records = this.records;
        // Locks the records array, which the waiting thread must also lock and wait on. The ready
        // flag lets that thread tell a real delivery from a spurious wakeup.
        synchronized (records) {
            this.records[0] = statisticsRecord;
            this.ready[0] = true;
            this.records.notifyAll();
        }
    }
    
    @Override
    public final IBinder asBinder() {
        return null;
    }
    
    @Override
    public final long getUserId() {
        return this.userId;
    }
    
    @Override
    public final int getStatus() {
        // getStatus returns count and getRank returns type, taken from the constructor's last two
        // arguments.
        return this.count;
    }
    
    @Override
    public final int getRank() {
        return this.type;
    }
}
