// Stand-in for the Smaato ad SDK (not served by any registry): only the members this code calls.
package com.smaato.sdk.video.vast.tracking;

import java.util.Set;

public class VastBeaconTracker {

    public static void a(VastBeaconTracker target, Set set) {
    }
}
