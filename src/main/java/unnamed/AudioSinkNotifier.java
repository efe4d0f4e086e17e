/*
 * Static hooks named for audio sink events (start, error, track initialized or released, flush,
 * reset, position advancing, end), each taking an AudioSink.Listener plus any event data. Every
 * body is empty, so a call reaches no listener and changes no state; adding behaviour means
 * filling in the matching method.
 */
package unnamed;

import io.bidmachine.media3.exoplayer.audio.AudioSink;

public abstract class AudioSinkNotifier {

    public static void notifyAudioSinkStarted(AudioSink.Listener listener) {
    }

    public static void notifyAudioSinkError(AudioSink.Listener listener, Exception exc) {
    }

    public static void notifyAudioTrackInitialized(
            AudioSink.Listener listener, AudioSink.AudioTrackConfig audioTrackConfig) {
    }

    public static void notifyAudioTrackReleased(
            AudioSink.Listener listener, AudioSink.AudioTrackConfig audioTrackConfig) {
    }

    public static void notifyAudioSinkFlushed(AudioSink.Listener listener) {
    }

    public static void notifyAudioSinkReset(AudioSink.Listener listener) {
    }

    public static void notifyPositionAdvancing(AudioSink.Listener listener, long playoutStartSystemTimeMs) {
    }

    public static void notifyAudioSinkEnded(AudioSink.Listener listener) {
    }
}
