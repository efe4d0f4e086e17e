// Stand-in for Appodeal's log settings (not served by any registry).
package com.appodeal.ads.utils;

public final class Log {
    public enum LogLevel {
        none,
        debug,
        verbose
    }
}
