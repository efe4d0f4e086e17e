// Stand-in for the Smaato ad SDK (not served by any registry): only the members this code calls.
package com.smaato.sdk.rewarded.model.csm;

import com.smaato.sdk.rewarded.csm.SMARewardedNetworkEvent;

public class RewardedCsmAdLoader {

    public static boolean a(String value, SMARewardedNetworkEvent sMARewardedNetworkEvent) {
        return false;
    }
}
