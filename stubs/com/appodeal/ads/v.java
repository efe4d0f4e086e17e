// Stand-in for an obfuscated internal of the Appodeal ad SDK (not served by any registry): only the members this code calls.
package com.appodeal.ads;

public final class v {
    // Whether the device is an emulator, by the build's fingerprint.
    public static boolean o() {
        return android.os.Build.FINGERPRINT != null && android.os.Build.FINGERPRINT.contains("generic");
    }
}
