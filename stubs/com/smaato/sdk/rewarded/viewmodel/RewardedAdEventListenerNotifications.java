// Stand-in for the Smaato ad SDK (not served by any registry): only the members this code calls.
package com.smaato.sdk.rewarded.viewmodel;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.rewarded.EventListener;
import com.smaato.sdk.rewarded.RewardedError;
import com.smaato.sdk.rewarded.RewardedRequestError;

public class RewardedAdEventListenerNotifications {
    public static void b(RewardedAdEventListenerNotifications notifications, RewardedError error, String adSpaceId,
            String sessionId, EventListener listener) {
    }

    public static void g(RewardedAdEventListenerNotifications target, Consumer consumer) {
    }

    public static void e(EventListener eventListener, RewardedRequestError rewardedRequestError) {
    }
}
