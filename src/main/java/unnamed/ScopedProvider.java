/*
 * Wraps a Supplier2 so that its value is computed once and then returned from the cache on every
 * later get, using double-checked locking. The volatile instance field holds a sentinel until a
 * value is stored. The provider field is cleared after that, and a delegate call that throws
 * leaves the sentinel in place, so the next get tries again.
 */
package unnamed;

// Caches the first value returned by the delegate, using double-checked locking.
public final class ScopedProvider implements ValueProvider {

    /**
     * A private sentinel, distinct from any delegate result, lets null results be cached like any
     * other value.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile Supplier2 provider;
    public volatile Object instance;

    /**
     * A delegate that is already a ScopedProvider is returned as is, so wrapping twice adds no
     * second cache.
     */
    public static ValueProvider scoped(Supplier2 delegate) {
        if ((Object) delegate instanceof ScopedProvider) {
            return delegate;
        }
        ScopedProvider scopedProvider = new ScopedProvider();
        scopedProvider.instance = UNINITIALIZED;
        scopedProvider.provider = delegate;
        return scopedProvider;
    }

    @Override
    public final Object get() {
        // Reading the volatile field once into a local means that, once a value is cached, a get
        // costs one volatile read and takes no lock.
        Object instance = this.instance;

        if (instance == UNINITIALIZED) {
            synchronized (this) {
                // The check is repeated under the lock because another thread may have stored the
                // value while this one waited.
                instance = this.instance;
                if (instance == UNINITIALIZED) {
                    instance = provider.get();

                    // A recursive get from inside provider.get re-enters this lock on the same
                    // thread and may already have stored a value; the same object is accepted, but
                    // a different one throws.
                    Object previousInstance = this.instance;
                    if (previousInstance != UNINITIALIZED && previousInstance != instance) {
                        throw new IllegalStateException(
                                "Scoped provider was invoked recursively returning different results: "
                                        + previousInstance
                                        + " & "
                                        + instance
                                        + ". This is likely due to a circular dependency."
                        );
                    }

                    this.instance = instance;

                    // Dropping the delegate lets it be garbage-collected; it is not needed again
                    // because instance no longer equals the sentinel.
                    this.provider = null;
                }
            }
        }

        return instance;
    }

}
