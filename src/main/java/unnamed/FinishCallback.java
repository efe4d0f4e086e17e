/*
 * An interface with one no-argument method, onFinish; nothing is passed or returned.
 */
package unnamed;

/** Told once the work it waits for is over. */
public interface FinishCallback {
    void onFinish();
}
