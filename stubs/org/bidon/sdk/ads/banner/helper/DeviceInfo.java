// Stand-in for the Bidon ad SDK (not served by any registry): only the members this code calls.
package org.bidon.sdk.ads.banner.helper;

public final class DeviceInfo {
    /** Whether the device is a tablet; set by the SDK at start. */
    public static boolean tablet;

    public static boolean isTablet() {
        return tablet;
    }
}
