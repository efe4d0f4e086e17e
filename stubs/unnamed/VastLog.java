// Stand-in for the Appodeal ad SDK's VAST model (not served by any registry): only the members this code calls.
package unnamed;

public final class VastLog {
    public static void log(String tag, String message) {
    }

    public static void error(String tag, String message) {
        android.util.Log.e(tag, message);
    }

    public static void debug(String tag, String format, Object... args) {
        android.util.Log.d(tag, String.format(format, args));
    }
}
