// Stand-in for the media metadata in BidMachine's repackaged media3 (served by no registry): only the members this app uses.
package io.bidmachine.media3.common;

public final class MediaMetadata {

    public static final class Builder {
    }
}
