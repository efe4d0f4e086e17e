// Stand-in for the transport library's event store limits (a bundled copy, renamed by the build; not served by any
// registry).
package unnamed;

public class StoreConfig {
    /** How many events one upload takes at most. */
    public int maxBatchSize = 200;
}
