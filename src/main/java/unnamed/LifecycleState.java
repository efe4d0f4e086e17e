/*
 * Four lifecycle states; declaration order gives them ordinals 0 to 3.
 */
package unnamed;

public enum LifecycleState {
    CREATED,
    RUNNING,
    PAUSED,
    DESTROYED;

    private LifecycleState() {
    }
}
