/*
 * Holds one shared plugin logger, created when the class initialises.
 */
package unnamed;

public abstract class UserAgentPluginHolder {
    public static final PluginLogger USER_AGENT_PLUGIN = LogUtil.getLogger2("io.ktor.client.plugins.UserAgent");
}
