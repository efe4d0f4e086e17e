// Stand-in for the Sentry crash SDK's options, under their obfuscated name (not served by any registry): only the members this code calls.
package io.sentry;

public class h6 {
    private final ILogger logger = new ILogger() {
        @Override
        public void i(l5 level, String message, Object... args) {
        }

        @Override
        public void d(l5 level, Throwable throwable, String message, Object... args) {
        }

        @Override
        public void a(l5 level, String message, Throwable throwable) {
        }
    };

    // No connectivity check here: the status is unknown.
    public ConnectionStatusProvider getConnectionStatusProvider() {
        return () -> p0.UNKNOWN;
    }

    public interface ConnectionStatusProvider {
        p0 a();
    }

    public ILogger getLogger() {
        return logger;
    }
}
