// Stand-in for an obfuscated internal of BidMachine's bundled media3 copy (not served by any registry): only the members this code calls.
package io.bidmachine.media3.exoplayer.mediacodec;

public class a {
    public static void a(io.bidmachine.media3.exoplayer.mediacodec.a p0) {}
}
