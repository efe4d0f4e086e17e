/*
 * Contract for building a new object from a single argument.
 */
package unnamed;

public interface Factory {
    Object newInstance(Object obj);
}
