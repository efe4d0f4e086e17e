// Stand-in for media3's HLS data source factory (media3-exoplayer-hls is not served at 1.4.1): a type only, no member is called.
package androidx.media3.exoplayer.hls;

public interface HlsDataSourceFactory {
}
