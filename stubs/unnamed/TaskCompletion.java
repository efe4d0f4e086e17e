// Stand-in for an ad SDK's task completion (not served by any registry): only the members this code calls.
package unnamed;

public class TaskCompletion {
    public Object pendingTask;

    public void complete() {
    }
}
