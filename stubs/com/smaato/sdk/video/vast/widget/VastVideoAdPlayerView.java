// Stand-in for the Smaato ad SDK (not served by any registry): only the members this code calls.
package com.smaato.sdk.video.vast.widget;

public class VastVideoAdPlayerView {

    public static void c(VastVideoAdPlayerView target, boolean flag) {
    }
}
