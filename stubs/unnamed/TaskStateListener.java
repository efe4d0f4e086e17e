// Stand-in for an SDK internal (not served by any registry): only the members this code calls.
package unnamed;

public interface TaskStateListener {
    boolean onFailure(Exception p0);
    boolean onResult(unnamed.TaskState p0);
}
