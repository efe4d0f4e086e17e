// Stand-in for BidMachine's bundled media3 copy (not served by any registry): only the members this code calls.
package io.bidmachine.media3.exoplayer.mediacodec;

import io.bidmachine.media3.common.Format;

public class MediaCodecUtil {

    public static Object b(Format format, MediaCodecInfo mediaCodecInfo) {
        return null;
    }

    public static Object a(MediaCodecInfo mediaCodecInfo) {
        return null;
    }

    public static Object c(MediaCodecInfo mediaCodecInfo) {
        return null;
    }
}
