/*
 * A callback with one method; a null result cannot be told apart from a task that returned null.
 */
package unnamed;

/**
 * Receives the result of a background task on the main thread (null when the task failed).
 */
public interface ResponseCallback {
    void onResponse(Object result);
}
