// Stand-in for the transport library's event store limits (a bundled copy, renamed by the build; not served by any
// registry).
package unnamed;

public class StoreConfig {
    /** How many events one upload takes at most. */
    public int maxBatchSize = 200;
    /** How old a stored event may get before cleanup drops it: a week. */
    public long cleanupAgeMs = 7L * 24 * 60 * 60 * 1000;
}
