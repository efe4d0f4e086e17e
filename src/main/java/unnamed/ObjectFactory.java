/*
 * Single-method factory interface whose construct returns an Object.
 */
package unnamed;

public interface ObjectFactory {

    Object construct();
}
