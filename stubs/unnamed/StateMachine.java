// Stand-in for a bundled library's suspending step, renamed by the build and served nowhere: only execute is called.
package unnamed;

import kotlin.coroutines.Continuation;

public interface StateMachine {
    Object execute(Object value, Continuation continuation);
}
