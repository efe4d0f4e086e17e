/*
 * Declares how a queued item is turned into the task that handles it.
 */
package unnamed;

/**
 * Turns a queued item into the task that handles it.
 */
public interface RunnableFactory {

    Runnable createRunnable(Object item);
}
