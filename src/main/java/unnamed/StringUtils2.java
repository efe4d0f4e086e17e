package unnamed;

public final class StringUtils2 {
    /** prefix + first + middle + second + suffix, e.g. "from 1 to 2 version". */
    public static String concat(int first, int second, String prefix, String middle, String suffix) {
        return prefix + first + middle + second + suffix;
    }
}
