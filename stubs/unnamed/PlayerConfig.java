// Stand-in for a player setting of BidMachine's repackaged media3 (served by no registry): a type only, no member is used.
package unnamed;

public final class PlayerConfig {
}
