/*
 * Caches the java.util.logging Logger named after a class, and looks it up only on the first
 * getLogger call.
 */
package unnamed;

import java.util.logging.Logger;

public final class LazyLogger {
    public volatile Logger cachedLogger;
    public final String loggerName;

    public LazyLogger(Class<?> cls) {
        this.loggerName = cls.getName();
    }

    public final Logger getLogger() {
        // The volatile field is read once into a local. The lock is taken only while no logger is
        // cached, and the second check inside it keeps concurrent first callers to a single
        // lookup.
        Logger cached = this.cachedLogger;
        if (cached != null) {
            return cached;
        }
        synchronized (this) {
            if (this.cachedLogger == null) {
                Logger logger = Logger.getLogger(this.loggerName);
                this.cachedLogger = logger;
                return logger;
            }
            return this.cachedLogger;
        }
    }
}
