package unnamed;

/**
 * Fetches the profiles the profile service is asked for.
 */
public final class UserProfileLoader {
}
