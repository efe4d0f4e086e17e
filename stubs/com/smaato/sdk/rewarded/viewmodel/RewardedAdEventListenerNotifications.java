// Stand-in for the Smaato ad SDK (not served by any registry): only the members this code calls.
package com.smaato.sdk.rewarded.viewmodel;

import com.smaato.sdk.rewarded.EventListener;
import com.smaato.sdk.rewarded.RewardedError;

public class RewardedAdEventListenerNotifications {
    public static void b(RewardedAdEventListenerNotifications notifications, RewardedError error, String adSpaceId,
            String sessionId, EventListener listener) {
    }
}
