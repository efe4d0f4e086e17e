// Stand-in for an obfuscated internal of the Appodeal ad SDK (not served by any registry): only the members this code calls.
package com.appodeal.ads;

public final class y3 {
    // The ad server's default URL: there is no ad server here.
    public static String a;

    // Asks for fresh settings; there is no ad server here.
    public static void c() {
    }
}
