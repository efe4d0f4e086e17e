/*
 * Immutable holder for a Table, a GameState2 and an Object array; the array reference is stored as
 * given, not copied.
 */
package unnamed;

import com.renlano.client.android.services.gameservice.entities.Table;

public final class TableSnapshot {
    public final Object[] values;
    public final Table table;
    public final GameState2 state;

    public TableSnapshot(Object[] values, Table table, GameState2 state) {
        this.values = values;
        this.table = table;
        this.state = state;
    }
}
