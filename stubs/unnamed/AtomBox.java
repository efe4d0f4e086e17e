// Stand-in for the AVI chunk type of BidMachine's repackaged media3 (served by no registry): only the member this app uses.
package unnamed;

public interface AtomBox {

    // The chunk's four-character code, read little-endian.
    int getType();
}
