// Stand-in for the Moloco ad SDK (not served by any registry): only the members this code calls.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdLoader;

public class AdLoadController {
    // The loader of the ad, once there is one.
    public AdLoader loader;

    public static void prepare(AdLoadController controller) {
    }

    public AdLoader adLoader() {
        return loader;
    }
}
