// Stand-in for the codec adapter in BidMachine's repackaged media3 (served by no registry): only the members this app uses.
package io.bidmachine.media3.exoplayer.mediacodec;

public interface MediaCodecAdapter {

    interface OnBufferAvailableListener {
    }
}
