// Stand-in for a video ad SDK's playback error handler, renamed by the build and served nowhere: only the members this code calls.
package unnamed;

public interface PlaybackErrorHandler {
    /** A playback error reported by the player's error callback. */
    void handleError();

    /** A playback error seen in the player's info callback (I/O error while playing). */
    void onError();
}
