// Stand-in for an ad SDK's signal-collection counter (not served by any registry): how many answers are still awaited, and what runs when none is.
package unnamed;

public final class PendingCounter {
    public int count;
    /** A CompletionTask, run by the answer that brings count to zero. */
    public Object callback;
}
