// Stand-in for an obfuscated internal of the Sentry crash SDK (not served by any registry): only the members this code calls.
package io.sentry.transport;

public interface h {
    boolean isConnected();
}
