/*
 * The returned object is passed on as the load's result; the method must not touch views, since it
 * runs off the main thread.
 */
package unnamed;

/** A load that runs off the main thread (TaskRunnable2 kind 0); its result goes to a LoaderListener. */
public interface ResultLoader {
    Object loadInBackground();
}
