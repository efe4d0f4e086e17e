package unnamed;

/**
 * A key of the user profile cache's store: a loader request (AdRequest2) that each kind of key
 * compares by its own value.
 */
public abstract class Key extends AdRequest2 {
}
