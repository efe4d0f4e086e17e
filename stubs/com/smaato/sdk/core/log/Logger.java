// Stand-in for the Smaato ad SDK (not served by any registry): only the members this code calls.
package com.smaato.sdk.core.log;

public interface Logger {
    void debug(LogDomain domain, String message, Object... args);

    void error(LogDomain domain, String message, Object... args);
}
