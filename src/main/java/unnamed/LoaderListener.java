package unnamed;

/** Takes a ResultLoader's result on the main thread (TaskRunnable3 kind 1 for an AccountLinkingTask). */
public interface LoaderListener {
}
