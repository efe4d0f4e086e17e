// Stand-in for an obfuscated internal of the Appodeal ad SDK (not served by any registry): only the members this code calls.
package com.appodeal.ads;

public final class l2 {
    // A network name as it is shown.
    public static String d(String name) {
        return name;
    }

    // Play services' version, which this machine doesn't have.
    public static String c(android.content.Context context) {
        return "none";
    }
}
