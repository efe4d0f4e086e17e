// Stand-in for an obfuscated internal of the AppMetrica analytics SDK (not served by any registry): only the members this code calls.
package io.appmetrica.analytics.impl;

import io.appmetrica.analytics.plugins.PluginErrorDetails;

public class E0 {

    public static void a(E0 target, PluginErrorDetails pluginErrorDetails) {
    }

    public static void a(E0 target, String value1, String value2, PluginErrorDetails pluginErrorDetails) {
    }

    public static void a(E0 target, PluginErrorDetails pluginErrorDetails, String value) {
    }
}
