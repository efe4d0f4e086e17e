// Stand-in for the bundled Ktor copy's plugin logger (KtorSimpleLogger, renamed by the build; Ktor is not on the class path): a java.util.logging logger of the plugin's name.
package unnamed;

import java.util.logging.Logger;

public final class PluginLogger {
    public final Logger logger;

    public PluginLogger(String name) {
        // Ktor's KtorSimpleLogger gives an SLF4J logger instead.
        this.logger = Logger.getLogger(name);
    }
}
