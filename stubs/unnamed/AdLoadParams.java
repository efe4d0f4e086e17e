// Stand-in for a BidMachine ad load parameter set (not served by any registry): only what this code passes on.
package unnamed;

public final class AdLoadParams {
}
