/*
 * Immutable pair of a string key and a long expiry value, both fixed at construction.
 */
package unnamed;

public final class TimedKey {

    public final String key;
    public final long expiryMillis;

    public TimedKey(String key, long expiryMillis) {
        this.key = key;
        this.expiryMillis = expiryMillis;
    }

}
