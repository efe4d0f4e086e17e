// Stand-in for the transport library's destination of an event (a bundled copy, renamed by the build; not served by
// any registry): only the members the dispatchers use.
package unnamed;

public class TransportContext {
    public final Priority priority;

    public TransportContext(Priority priority) {
        this.priority = priority;
    }

    /** The same destination at another priority. */
    public TransportContext withPriority(Priority priority) {
        return new TransportContext(priority);
    }
}
