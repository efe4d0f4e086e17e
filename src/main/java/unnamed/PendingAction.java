/*
 * Mutable holder for an enabled flag, a title, a delay in milliseconds and a Runnable. It has no
 * behaviour.
 */
package unnamed;

public final class PendingAction {
    public boolean enabled;
    public CharSequence title;
    public long delayMillis;
    public Runnable action;
}
