/*
 * Immutable pairing of an enabled flag with a string; the constructor takes the flag first.
 */
package unnamed;

public final class Flag {

    public final String value;
    public final boolean enabled;

    public Flag(boolean enabled, String value) {
        this.value = value;
        this.enabled = enabled;
    }
}
