// Stand-in for the transport library's transport context (a bundled copy, renamed by the build; not served by any
// registry): the backend a batch of events goes to and its priority.
package unnamed;

public final class RequestQueue {
    public final String backendName;
    public final Priority priority;

    public RequestQueue(String backendName, Priority priority) {
        this.backendName = backendName;
        this.priority = priority;
    }

    public final RequestQueue withPriority(Priority priority) {
        return new RequestQueue(backendName, priority);
    }
}
