// Stand-in for the bundled Ktor copy's logger factory (KtorSimpleLogger(name), given this name by the build): a logger named after a plugin; also an ad SDK's error log of that name, which writes nothing.
package unnamed;

public final class LogUtil {
    public static PluginLogger getLogger2(String name) {
        return new PluginLogger(name);
    }

    public static void error(String message, Throwable throwable) {
    }
}
