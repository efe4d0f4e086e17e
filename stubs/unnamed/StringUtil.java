// Stand-in for a bundled SDK's string helper, under its renamed name (not served by any registry): only the members this code calls.
package unnamed;

public final class StringUtil {
    public static String concat(String first, String second) {
        return first + second;
    }
}
