// Stand-in for BidMachine's bundled media3 copy (not served by any registry): only the members this code calls.
package io.bidmachine.media3.exoplayer.audio;

public class DefaultAudioSink {

    public static void b(AudioSink.Listener listener, AudioSink.AudioTrackConfig audioTrackConfig) {
    }
}
