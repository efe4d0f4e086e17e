package unnamed;

/**
 * Gets the result of a background task (AsyncTaskRunner) on the UI thread.
 */
public interface ResultCallback {
    void onResult(Object result);

    /** A callback that no longer wants the result says so here. */
    default boolean isCancelled() {
        return false;
    }
}
