// Stand-in for the Appodeal ad SDK's VAST view controller (not served by any registry): only the members this code calls.
package unnamed;

import com.explorestack.iab.vast.activity.VastView;

public class VastViewController {
    public VastView vastView;
}
