// Stand-in for an IAB Open Measurement SDK internal (not served by any registry): only the members this code calls.
package unnamed;

public class OmidSdkState {
    public static final OmidSdkState instance = new OmidSdkState();

    /** Whether the SDK was activated. */
    public boolean isActive;
}
