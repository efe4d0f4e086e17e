// Stand-in for a BidMachine rendering internal (not served by any registry): only the members this code calls.
package unnamed;

import io.bidmachine.rendering.internal.k;

public final class ObjectDispatcher {
    public static void dispatch(k target, Object value) {
    }
}
