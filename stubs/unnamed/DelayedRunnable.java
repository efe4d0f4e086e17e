// Stand-in for HListView's pending click (not served by any registry): the task the list runs once a press ends.
package unnamed;

public abstract class DelayedRunnable implements Runnable {
}
