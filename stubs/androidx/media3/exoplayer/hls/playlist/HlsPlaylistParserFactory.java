// Stand-in for media3's HLS playlist parser factory (media3-exoplayer-hls is not served at 1.4.1): a type only, no member is called.
package androidx.media3.exoplayer.hls.playlist;

public interface HlsPlaylistParserFactory {
}
