// Stand-in for the Smaato ad SDK (not served by any registry): only the members this code calls.
package com.smaato.sdk.video.vast.vastplayer;

public class VastVideoPlayer {

    public static class EventListener {
    }

    public Object onCloseClicked() {
        return null;
    }
}
