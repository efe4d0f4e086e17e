// Stand-in for the Sentry crash SDK's logger (not served by any registry): only the members this code calls.
package io.sentry;

public interface ILogger {
    void a(l5 level, String message, Throwable throwable);

    void i(l5 level, String message, Object... args);

    void d(l5 level, Throwable throwable, String message, Object... args);
}
