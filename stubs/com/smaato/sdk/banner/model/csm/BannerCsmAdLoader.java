// Stand-in for the Smaato ad SDK (not served by any registry): only the members this code calls.
package com.smaato.sdk.banner.model.csm;

import com.smaato.sdk.banner.csm.SMABannerNetworkEvent;

public class BannerCsmAdLoader {

    public static boolean b(String value, SMABannerNetworkEvent sMABannerNetworkEvent) {
        return false;
    }
}
