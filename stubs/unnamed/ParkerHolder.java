// Stand-in for a blocking coroutine bridge of an ad SDK (not served by any registry): only the members this code calls.
package unnamed;

public final class ParkerHolder {
    // A parker set for this thread, if any.
    public static final ThreadLocal<ThreadParker> current = new ThreadLocal<>();
}
