// Stand-in for the Smaato ad SDK (not served by any registry): only the members this code calls.
package com.smaato.sdk.richmedia.mraid.bridge;

import java.util.Map;

import com.smaato.sdk.richmedia.mraid.exception.MraidException;

public class MraidJsProperties {
    public static void a(MraidJsProperties properties, Map params, boolean fromUserInteraction) {
    }

    public static void d(MraidJsProperties properties, Map params, boolean fromUserInteraction) {
    }

    public static void e(MraidJsProperties properties, Map params, boolean fromUserInteraction) {
    }

    public static void b(MraidException error, ErrorListener listener) {
    }

    public static void c(MraidException error, ErrorListener listener) {
    }
}
