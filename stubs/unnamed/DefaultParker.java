// Stand-in for a blocking coroutine bridge of an ad SDK (not served by any registry): only the members this code calls.
package unnamed;

import java.util.concurrent.locks.LockSupport;

public final class DefaultParker implements ThreadParker {
    public static final DefaultParker instance = new DefaultParker();

    @Override
    public void unpark(Object thread) {
        LockSupport.unpark((Thread) thread);
    }
}
