package unnamed;

/** The signed-in user's state kept for the session; 0 means no user yet. */
public final class CareerInfo {
    public long userId;
}
