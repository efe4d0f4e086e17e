// Stand-in for the owner of a bundled kotlinx.coroutines mutex step (renamed by the build, served nowhere): the suspending block it runs under its lock.
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class MutexHolder {
    public abstract Object runLocked(Continuation continuation);
}
