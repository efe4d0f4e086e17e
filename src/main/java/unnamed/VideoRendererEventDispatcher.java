/*
 * Static no-op counterparts of the VideoRendererEventListener callbacks: each method takes a
 * listener plus the event's arguments and returns without calling the listener or reading any
 * argument. Calling any of them has no effect, so events routed here reach no listener.
 */
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.common.VideoSize;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

public abstract class VideoRendererEventDispatcher {
    public static void onRenderedFirstFrame(VideoRendererEventListener videoRendererEventListener, Object obj, long j) {
    }

    public static void onDroppedFrames(VideoRendererEventListener videoRendererEventListener, int i, long j) {
    }

    public static void onVideoFrameProcessingOffset(VideoRendererEventListener videoRendererEventListener, long j, int i) {
    }

    public static void onVideoDecoderInitialized(VideoRendererEventListener videoRendererEventListener, String str, long j, long j2) {
    }

    public static void onVideoInputFormatChanged(VideoRendererEventListener videoRendererEventListener, Format format) {
    }

    public static void onVideoReuseEvaluated(VideoRendererEventListener videoRendererEventListener, Format format, DecoderReuseEvaluation decoderReuseEvaluation) {
    }

    /**
     * The exception is not rethrown or logged; a codec error passed here leaves no trace.
     */
    public static void onVideoCodecError(VideoRendererEventListener videoRendererEventListener, Exception exc) {
    }

    /**
     * Size changes are dropped too, so a listener relying on these methods never learns the video
     * size.
     */
    public static void onVideoSizeChanged(VideoRendererEventListener videoRendererEventListener, VideoSize videoSize) {
    }

    public static void onVideoDecoderReleased(VideoRendererEventListener videoRendererEventListener, String str) {
    }

    public static void onVideoEnabled(VideoRendererEventListener videoRendererEventListener, DecoderCounters decoderCounters) {
    }

    public static void onVideoDisabled(VideoRendererEventListener videoRendererEventListener, DecoderCounters decoderCounters) {
    }
}
