// Stand-in for an obfuscated internal of the AppLovin SDK (not served by any registry): only the members this code calls.
package com.applovin.impl.sdk;

public class b {

    public static void a(b value) {
    }
}
