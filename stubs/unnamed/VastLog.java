// Stand-in for the Appodeal ad SDK's VAST model (not served by any registry): only the members this code calls.
package unnamed;

public final class VastLog {
    public static void log(String tag, String message) {
    }
}
