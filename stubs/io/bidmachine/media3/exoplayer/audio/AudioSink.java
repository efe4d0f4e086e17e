// Stand-in for the audio sink in BidMachine's repackaged media3 (served by no registry): only the members this app uses.
package io.bidmachine.media3.exoplayer.audio;

public interface AudioSink {

    interface Listener {
    }

    final class AudioTrackConfig {
    }
}
