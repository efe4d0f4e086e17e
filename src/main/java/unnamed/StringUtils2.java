/*
 * Builds strings by plain concatenation of int values between fixed text pieces; by Java's string
 * conversion, a null piece appears as "null".
 */
package unnamed;

public final class StringUtils2 {
    /** prefix + first + middle + second + suffix, e.g. "from 1 to 2 version". */
    public static String concat(int first, int second, String prefix, String middle, String suffix) {
        return prefix + first + middle + second + suffix;
    }

    /** prefix + value, e.g. "Wrong player's color: 3". */
    public static String withValue(int value, String prefix) {
        return prefix + value;
    }

    /** A builder holding prefix + value + suffix, for the caller to go on appending. */
    public static StringBuilder builderWithValue(int value, String prefix, String suffix) {
        // Returned as a builder so callers can keep appending without creating an intermediate
        // String.
        return new StringBuilder(prefix).append(value).append(suffix);
    }
}
