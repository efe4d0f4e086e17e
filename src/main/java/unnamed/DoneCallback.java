/*
 * Single-method callback, signalled once the awaited work has finished.
 */
package unnamed;

/** Told once the work it waits for is done. */
public interface DoneCallback {
    void onDone();
}
