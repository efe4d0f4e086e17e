// Stand-in for the Smaato ad SDK (not served by any registry): only the members this code calls.
package com.smaato.sdk.video.vast.tracking;

import com.smaato.sdk.video.vast.model.Tracking;

public class VastEventTracker {

    public static boolean b(VastEventTracker target, Tracking tracking) {
        return false;
    }
}
