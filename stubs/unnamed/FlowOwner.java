// Stand-in for the owner of a bundled kotlinx.coroutines flow loop (renamed by the build, served nowhere): its suspending collect loop.
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class FlowOwner {
    public abstract Object collectLoop(Object value, Continuation continuation);

    public static Object collectLoop(FlowOwner owner, Object value, Continuation continuation) {
        return owner.collectLoop(value, continuation);
    }
}
