// Stand-in for BidMachine's bundled media3 copy (not served by any registry): only the members this code calls.
package io.bidmachine.media3.exoplayer.video;

import io.bidmachine.media3.common.VideoFrameProcessingException;
import io.bidmachine.media3.common.VideoSize;

public class CompositingVideoSinkProvider {

    public static class e {

        public static void a(CompositingVideoSinkProvider.e target, VideoSink.Listener listener, VideoSize videoSize) {
        }

        public static void c(CompositingVideoSinkProvider.e target, VideoSink.Listener listener, VideoFrameProcessingException videoFrameProcessingException) {
        }
    }


    public static void a(Runnable runnable) {
    }
}
