// Stand-in for Firebase Sessions' activity tracker (renamed by the build; not served by Maven Central): only the members this code calls.
package unnamed;

public final class SessionsActivityTracker {
    public static SessionLifecycleClient lifecycleClient;
    // A foreground event came before the client existed.
    public static boolean hasPendingForeground;
}
