/*
 * Immutable pair of the request's owner object and the index of the callback its answer goes to.
 */
package unnamed;

/** An answer for a pending request (owner the request's task), told to the callback at index. */
public final class IndexedCallback {
    public final Object owner;
    public final int index;

    public IndexedCallback(Object owner, int index) {
        this.owner = owner;
        this.index = index;
    }
}
