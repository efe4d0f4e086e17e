// Stand-in for an obfuscated internal of the AppMetrica analytics SDK (not served by any registry): only the members this code calls.
package io.appmetrica.analytics.impl;

public interface wd {
    void consume(Object data);
}
