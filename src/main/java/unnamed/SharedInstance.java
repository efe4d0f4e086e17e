/*
 * Holds one eagerly created, stateless instance in INSTANCE.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SharedInstance {
    @NotNull
    public static final SharedInstance INSTANCE = new SharedInstance();
}
