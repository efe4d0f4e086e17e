/*
 * Single-method interface for obtaining a current time reading as a long.
 */
package unnamed;

public interface TimeSource {

    long nowMillis();

}
