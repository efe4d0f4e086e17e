// Stand-in for the Smaato ad SDK (not served by any registry): only the members this code calls.
package com.smaato.sdk.rewarded.viewmodel;

public class RewardedAdEventListenerNotifications {
    public static void b(com.smaato.sdk.rewarded.viewmodel.RewardedAdEventListenerNotifications p0, com.smaato.sdk.rewarded.RewardedError p1, String p2, String p3, com.smaato.sdk.rewarded.EventListener p4) {}
}
