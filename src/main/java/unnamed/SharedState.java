package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SharedState {
    @NotNull
    public static final SharedState INSTANCE = new SharedState();
    /**
     * Snapshot with all three parts null; current is a plain mutable static with no locking.
     */
    public static final StateSnapshot EMPTY = new StateSnapshot(null, null, null);
    public static StateSnapshot current;
    /** The parts of a holder made with (kind, flag): a store and a sink, an extra part and a label. */
    public Object store;
    public Object sink;
    public Object extra;
    public Object label;

    public SharedState() {
    }

    public SharedState(int kind, boolean flag) {
    }
}
