// Stand-in for a transport library holder of an event store (a bundled copy, renamed by the build; not served by any
// registry).
package unnamed;

public class StoreOwner {
    /** The EventStore whose health counters are reset. */
    public Object store;
}
