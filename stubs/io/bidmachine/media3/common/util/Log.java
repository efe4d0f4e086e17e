// Stand-in for the logger in BidMachine's repackaged media3 (served by no registry): only the members this app uses.
package io.bidmachine.media3.common.util;

public final class Log {
    public static void w(String tag, String message) {
        android.util.Log.w(tag, message);
    }
}
