// Stand-in for BidMachine's bundled media3 copy (not served by any registry): only the members this code calls.
package io.bidmachine.media3.exoplayer.video;

public class VideoRendererEventListener {

    public static class EventDispatcher {

        public static void f(VideoRendererEventListener.EventDispatcher target, Exception exception) {
        }
    }
}
