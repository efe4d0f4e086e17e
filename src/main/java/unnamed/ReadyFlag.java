/*
 * Plain holder pairing an ad listener with the placement it waits on; it has no logic.
 */
package unnamed;

/** Someone waiting for an ad of a placement to be ready. */
public final class ReadyFlag {
    public final AdListener2 listener;
    public final String placement;

    public ReadyFlag(AdListener2 listener, String placement) {
        this.listener = listener;
        this.placement = placement;
    }
}
