// Stand-in for an obfuscated player class in BidMachine's repackaged media3 (served by no registry): only the members this app uses.
package io.bidmachine.media3.exoplayer;

public class b {
}
