/*
 * Two static hooks that take a buffer-available listener and return without using it. Calling
 * either one has no effect.
 */
package unnamed;

import io.bidmachine.media3.exoplayer.mediacodec.MediaCodecAdapter;

public abstract class MediaCodecAdapterListeners {

    public static void registerBufferListener(MediaCodecAdapter.OnBufferAvailableListener onBufferAvailableListener) {
    }

    public static void unregisterBufferListener(MediaCodecAdapter.OnBufferAvailableListener onBufferAvailableListener) {
    }
}
