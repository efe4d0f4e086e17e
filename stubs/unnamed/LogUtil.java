// Stand-in for the bundled Ktor copy's logger factory (KtorSimpleLogger(name), given this name by the build): a logger named after a plugin.
package unnamed;

public final class LogUtil {
    public static PluginLogger getLogger2(String name) {
        return new PluginLogger(name);
    }
}
