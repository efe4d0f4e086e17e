// Stand-in for the BidMachine ad SDK (not served by any registry): only the members this code calls.
package io.bidmachine.nativead.view;

public class VideoPlayerActivity {

    public static Object a(VideoPlayerActivity target) {
        return null;
    }
}
