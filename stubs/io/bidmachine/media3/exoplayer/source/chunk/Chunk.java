// Stand-in for the media chunk in BidMachine's repackaged media3 (served by no registry): only the members this app uses.
package io.bidmachine.media3.exoplayer.source.chunk;

public abstract class Chunk {
}
