/*
 * Single-method contract that returns a raw Set of keys.
 */
package unnamed;

import java.util.Set;

public interface KeySetProvider {
    Set keys();
}
