/*
 * Carries only the adapter reference and has no behavior of its own.
 */
package unnamed;

/** Redraws a PlayerAvatarAdapter (target) on the main thread (ActionRunnable2 kind 27). */
public final class AdapterRefreshTask {
    public final Object target;

    public AdapterRefreshTask(Object target) {
        this.target = target;
    }
}
