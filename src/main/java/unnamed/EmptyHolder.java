/*
 * Offers one shared EmptyHolder instance through EMPTY. It carries no fields.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class EmptyHolder {
    @NotNull
    public static final EmptyHolder EMPTY = new EmptyHolder();
}
