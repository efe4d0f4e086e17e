/*
 * A single-method interface that builds a Runnable for the given object.
 */
package unnamed;

public interface RunnableProvider {
    Runnable createRunnable(Object item);
}
