/*
 * Thin wrappers over android.util.Log that join a prefix or builder with a value, then log at
 * debug or warning level.
 */
package unnamed;

import android.util.Log;

/** Debug logging that builds its message from a prefix and a value. */
public final class LogUtils {
    /**
     * Appends to the caller's builder, so that builder keeps the suffix afterwards.
     */
    public static void log(StringBuilder builder, String suffix, String tag) {
        Log.d(tag, builder.append(suffix).toString());
    }

    public static void logValue(int value, String prefix, String tag) {
        Log.d(tag, prefix + value);
    }

    public static void logStatusCode(int statusCode, String prefix, String tag) {
        Log.d(tag, prefix + statusCode);
    }

    /** A warning whose format names the component first, then the detail. */
    public static void warn(String format, String component, String detail) {
        // The component is both the log tag and the format's first argument: "%s: %s" with "Net"
        // and "timeout" logs "Net: timeout".
        Log.w(component, String.format(format, component, detail));
    }
}
