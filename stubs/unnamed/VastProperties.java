// Stand-in for an IAB Open Measurement SDK internal (not served by any registry): only the members this code calls.
package unnamed;

public class VastProperties {
    public final boolean skippable;
    /** Seconds before the ad can be skipped; null when it can't. */
    public final Float skipOffset;

    public VastProperties(boolean skippable, Float skipOffset) {
        this.skippable = skippable;
        this.skipOffset = skipOffset;
    }
}
