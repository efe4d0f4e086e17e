// Stand-in for an obfuscated internal of a bundled ad SDK (not served by any registry): only the members this code calls.
package unnamed;

public class nv2 {

    // Lazy values the SDK keys by a string; none is configured here.
    public static Object a(String key) {
        return null;
    }

    public static Object b(String key) {
        return null;
    }

    public static Object c(String key) {
        return null;
    }

    public static Object d(String key) {
        return null;
    }
}
