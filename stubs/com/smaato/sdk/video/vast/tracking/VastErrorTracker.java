// Stand-in for the Smaato ad SDK (not served by any registry): only the members this code calls.
package com.smaato.sdk.video.vast.tracking;

public class VastErrorTracker {

    public static void a(VastErrorTracker target, String value) {
    }
}
