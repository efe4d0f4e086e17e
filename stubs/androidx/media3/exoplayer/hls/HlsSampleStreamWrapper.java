// Stand-in for media3's HLS sample stream wrapper (media3-exoplayer-hls is not served at 1.4.1): its callback type only.
package androidx.media3.exoplayer.hls;

public final class HlsSampleStreamWrapper {

    /** Told when the wrapper has prepared its tracks. */
    public interface Callback {
        /**
         * Only onPrepared is declared. media3's callback also has onPlaylistRefreshRequired and
         * the continue-loading callback it inherits.
         */
        void onPrepared();
    }
}
