/*
 * Two sale opt-out/opt-in choices, each carrying a fixed string prefix.
 */
package unnamed;

public enum SaleOptOption {
    OPT_OUT_SALE("1YY-"),
    OPT_IN_SALE("1YN-");

    public final String prefix;

    SaleOptOption(String prefix) {
        this.prefix = prefix;
    }
}
