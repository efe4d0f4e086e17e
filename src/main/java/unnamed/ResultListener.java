package unnamed;

/**
 * Single-method listener, so a lambda can implement it.
 */
public interface ResultListener {

    /**
     * Consume incoming event
     */
    void accept(MultiRoleHolder event);
}
