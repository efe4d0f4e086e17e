// Stand-in for BidMachine's bundled media3 copy (not served by any registry): only the members this code calls.
package io.bidmachine.media3.exoplayer.audio;

import io.bidmachine.media3.common.Format;
import io.bidmachine.media3.exoplayer.DecoderReuseEvaluation;

public class AudioRendererEventListener {

    public static class EventDispatcher {

        public static void c(AudioRendererEventListener.EventDispatcher target, Format format, DecoderReuseEvaluation decoderReuseEvaluation) {
        }

        public static void e(AudioRendererEventListener.EventDispatcher target, boolean flag) {
        }

        public static void g(AudioRendererEventListener.EventDispatcher target, String value) {
        }
    }
}
