/*
 * Provides static hooks, one for each audio renderer event of media3's AudioRendererEventListener.
 * Each takes the listener followed by that event's arguments. Every body is empty, so a call has
 * no effect and never reaches the listener.
 */
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.audio.AudioSink;

/**
 * Declared abstract with only static members, so callers use it without creating instances.
 */
public abstract class AudioRendererEventDispatcher {
    /**
     * The codec error is received but not forwarded to the listener.
     */
    public static void dispatchAudioCodecError(AudioRendererEventListener audioRendererEventListener, Exception exc) {
    }

    public static void dispatchAudioDecoderInitialized(AudioRendererEventListener audioRendererEventListener, String str, long j, long j2) {
    }

    public static void dispatchAudioDecoderReleased(AudioRendererEventListener audioRendererEventListener, String str) {
    }

    public static void dispatchAudioDisabled(AudioRendererEventListener audioRendererEventListener, DecoderCounters decoderCounters) {
    }

    public static void dispatchAudioEnabled(AudioRendererEventListener audioRendererEventListener, DecoderCounters decoderCounters) {
    }

    public static void dispatchAudioInputFormat(AudioRendererEventListener audioRendererEventListener, Format format) {
    }

    /**
     * Receives both the new format and the decoder reuse evaluation, and ignores both.
     */
    public static void dispatchAudioInputFormatChanged(AudioRendererEventListener audioRendererEventListener, Format format, DecoderReuseEvaluation decoderReuseEvaluation) {
    }

    public static void dispatchAudioPositionAdvancing(AudioRendererEventListener audioRendererEventListener, long j) {
    }

    public static void dispatchAudioSinkError(AudioRendererEventListener audioRendererEventListener, Exception exc) {
    }

    public static void dispatchAudioSkipSilence(AudioRendererEventListener audioRendererEventListener, boolean z) {
    }

    public static void dispatchAudioTrackInitialized(AudioRendererEventListener audioRendererEventListener, AudioSink.AudioTrackConfig audioTrackConfig) {
    }

    public static void dispatchAudioTrackReleased(AudioRendererEventListener audioRendererEventListener, AudioSink.AudioTrackConfig audioTrackConfig) {
    }

    /**
     * Takes the same int and two longs as the listener's underrun callback, but passes none of
     * them on.
     */
    public static void dispatchAudioUnderrun(AudioRendererEventListener audioRendererEventListener, int i, long j, long j2) {
    }
}
