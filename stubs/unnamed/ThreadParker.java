// Stand-in for a blocking coroutine bridge of an ad SDK (not served by any registry): only the members this code calls.
package unnamed;

public interface ThreadParker {
    void unpark(Object thread);
}
