/*
 * Shared single instance of BaseSettings, adding no members of its own.
 */
package unnamed;

public final class DefaultSettings extends BaseSettings {
    public static final DefaultSettings INSTANCE = new DefaultSettings();
}
