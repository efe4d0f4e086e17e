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
}
