// Stand-in for the transport library's critical section (a bundled copy, renamed by the build; not served by any
// registry): work run while the store is locked.
package unnamed;

public interface ResultHandler {
    Object execute();
}
