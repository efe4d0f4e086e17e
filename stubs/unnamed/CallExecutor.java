// Stand-in for the bundled HTTP client's call runner (SDK internal, not served by any registry): only the members this code calls.
package unnamed;

import kotlin.coroutines.Continuation;

public final class CallExecutor {

    /** No HTTP call is made here: the call ends at once with no response. */
    public static Object execute(Object session, Object request, Object config, Object headers, Continuation<?> continuation) {
        return null;
    }
}
