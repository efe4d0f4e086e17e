// Stand-in for a bundled ad SDK's loader under its renamed name (not served by any registry): only the members this code calls.
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

public class CoroutineOwner {
    // The suspend load (a Result-returning function): no ad server exists here, so it fails.
    public Object loadWithContinuation(Object request, int attempt, long timeout, Continuation<?> continuation) {
        return ResultKt.createFailure(new java.io.IOException("no ad server"));
    }
}
