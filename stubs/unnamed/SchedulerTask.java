// Stand-in for the bundled kotlinx.coroutines scheduler task (Task of coroutines 1.10, which differs from the 1.7.3 on the class path): its submission time and blocking flag.
package unnamed;

public abstract class SchedulerTask implements Runnable {
    public long submissionTime;
    public boolean blocking;

    public SchedulerTask(long submissionTime, boolean blocking) {
        this.submissionTime = submissionTime;
        this.blocking = blocking;
    }
}
