// Stand-in for a BidMachine rendering internal (not served by any registry): only the members this code calls.
package unnamed;

import io.bidmachine.rendering.internal.k;
import io.bidmachine.util.Executable;

public final class ObjectValidator {
    public static boolean validate(k target, Object value) {
        return false;
    }

    /** Runs the executable; false when it threw. */
    public static boolean executeSafely(Executable executable, Object value) {
        try {
            executable.execute(value);
            return true;
        } catch (Throwable t) {
            return false;
        }
    }
}
