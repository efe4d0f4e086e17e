package unnamed;

/**
 * A key of the user profile cache's store; each kind of key compares by its own value.
 */
public abstract class Key {
}
