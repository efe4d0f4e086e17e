// Stand-in for Appodeal's log settings (not served by any registry).
package com.appodeal.ads.utils;

/**
 * Writes every message to Android's log under one tag, ignoring any level argument.
 */
public final class Log {

    public static void debug(String tag, String event, String message) {
        android.util.Log.d("Appodeal", tag + ": " + event + ": " + message);
    }

    public static void log(Throwable e) {
        android.util.Log.w("Appodeal", e);
    }

    public static void log(String tag, String message) {
        android.util.Log.i("Appodeal", tag + ": " + message);
    }

    public static void log(String tag, String event, String message) {
        android.util.Log.i("Appodeal", tag + ": " + event + ": " + message);
    }

    public static void log(String tag, String event, LogLevel level) {
        android.util.Log.v("Appodeal", tag + ": " + event);
    }
    public enum LogLevel {
        none,
        debug,
        verbose
    }
}
