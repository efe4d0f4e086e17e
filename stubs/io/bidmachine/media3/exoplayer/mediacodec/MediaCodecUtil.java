// Stand-in for BidMachine's bundled media3 copy (not served by any registry): only the members this code calls.
package io.bidmachine.media3.exoplayer.mediacodec;

import io.bidmachine.media3.common.Format;

public class MediaCodecUtil {

    public static int b(Format format, MediaCodecInfo mediaCodecInfo) {
        return 0;
    }

    public static int a(MediaCodecInfo mediaCodecInfo) {
        return 0;
    }

    public static int c(MediaCodecInfo mediaCodecInfo) {
        return 0;
    }
}
