// Stand-in for media3's HLS playlist tracker (media3-exoplayer-hls is not served at 1.4.1): only its factory is used.
package androidx.media3.exoplayer.hls.playlist;

import androidx.media3.exoplayer.hls.HlsDataSourceFactory;
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy;

/**
 * Declares none of media3's tracker methods, such as start and stop.
 */
public interface HlsPlaylistTracker {

    interface Factory {
        HlsPlaylistTracker createTracker(HlsDataSourceFactory dataSourceFactory, LoadErrorHandlingPolicy loadErrorHandlingPolicy, HlsPlaylistParserFactory playlistParserFactory);
    }
}
