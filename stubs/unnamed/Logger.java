// Stand-in for a Chartboost ad SDK internal (not served by any registry): only the members this code calls.
package unnamed;

public final class Logger {
    public static void error(String message, Throwable throwable) {
    }

    public static void log(int level, String message, Throwable throwable) {
    }
}
