// Stand-in for the transport library's upload task (a bundled copy, renamed by the build; not served by any registry):
// only the members the dispatchers read.
package unnamed;

public final class AdLoadTask {
    /** Holds the request (a RequestQueue) the task uploads for. */
    public final Holder requestHolder = new Holder();

    public static final class Holder {
        public Object request;
    }
}
