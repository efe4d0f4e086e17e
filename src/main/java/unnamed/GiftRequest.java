/*
 * Volatile state shared across threads; status starts PENDING and result stays null until
 * something sets it.
 */
package unnamed;

/** A request for the gift info: its status and, once READY, the MediaInfoMessage it got (TaskRunnable3 kind 4). */
public final class GiftRequest {
    public volatile Object status = RequestStatus.PENDING;
    public volatile Object result;
}
