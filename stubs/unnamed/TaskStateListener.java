// Stand-in for a Google Play services task-state listener (not served by any registry): only the members this code calls.
package unnamed;

public interface TaskStateListener {
    boolean onFailure(Exception exception);

    boolean onResult(TaskState taskState);
}
