// Stand-in for an obfuscated internal of the Bidon ad SDK's Mintegral adapter (not served by any registry): only the members this code calls.
package org.bidon.mintegral.impl;

import com.mbridge.msdk.out.MBBannerView;
import org.bidon.sdk.adapter.AdEvent;
import org.bidon.sdk.adapter.DemandAd;

public class b {
    public DemandAd b;
    public MBBannerView c;

    public void emitEvent(AdEvent event) {
    }
}
