// Stand-in for a Firebase Crashlytics runnable wrapper, renamed by the build and served nowhere: runs the wrapped task.
package unnamed;

public final class ContinuationRunnable implements Runnable {
    private final Runnable task;

    public ContinuationRunnable(Runnable task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.run();
    }
}
