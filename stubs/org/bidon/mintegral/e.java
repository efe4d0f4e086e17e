// Stand-in for an obfuscated internal of the Bidon ad SDK's Mintegral adapter (not served by any registry): only the members this code calls.
package org.bidon.mintegral;

import android.app.Activity;
import org.bidon.sdk.ads.banner.BannerFormat;
import org.bidon.sdk.auction.models.AdUnit;

public class e {
    public Activity a;
    public BannerFormat b;
    public AdUnit c;
    /** The bid payload; null for a CPM ad unit. */
    public String g;
}
