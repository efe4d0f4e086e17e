/*
 * Keeps one shared logger obtained under the Ktor HttpPlainText name.
 */
package unnamed;

public abstract class HttpPlainTextPlugin {
  public static final PluginLogger plainTextKey = LogUtil.getLogger2("io.ktor.client.plugins.HttpPlainText");
}
