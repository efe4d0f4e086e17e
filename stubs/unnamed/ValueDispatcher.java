// Stand-in for a bundled SDK's value dispatcher (not served by any registry): only the members this code calls.
package unnamed;

public final class ValueDispatcher {

    public static void dispatch(ValueDispatcher dispatcher, Object value) {
    }
}
