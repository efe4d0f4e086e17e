// Stand-in for an obfuscated internal of the AppLovin ad SDK (not served by any registry): only the members this code calls.
package com.applovin.impl;

public class h {

    public static void a(h target, b value, String value1, String value2) {
    }

    public static class b {
    }
}
