// Stand-in for an obfuscated internal of BidMachine's bundled media3 copy (not served by any registry): only the members this code calls.
package io.bidmachine.media3.exoplayer;

public class a {

    public static void a(a target, ExoPlayerImplInternal.PlaybackInfoUpdate playbackInfoUpdate) {
    }
}
