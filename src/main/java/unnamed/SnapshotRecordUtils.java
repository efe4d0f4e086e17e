/*
 * Static helpers that take a Compose StateObject and three StateRecords. mergeRecordsChecked
 * forwards all four arguments unchanged to mergeRecords, which returns null for every input, so
 * callers receive null.
 */
package unnamed;

import androidx.compose.runtime.snapshots.StateObject;
import androidx.compose.runtime.snapshots.StateRecord;

public abstract class SnapshotRecordUtils {
    public static StateRecord mergeRecordsChecked(StateObject stateObject, StateRecord stateRecord, StateRecord stateRecord2, StateRecord stateRecord3) {
        return mergeRecords(stateObject, stateRecord, stateRecord2, stateRecord3);
    }

    public static StateRecord mergeRecords(StateObject stateObject, StateRecord stateRecord, StateRecord stateRecord2, StateRecord stateRecord3) {
        return null;
    }
}
