// Stand-in for the Smaato ad SDK (not served by any registry): only the members this code calls.
package com.smaato.sdk.interstitial.viewmodel;

public class EventListenerNotifications {
    public static void e(com.smaato.sdk.interstitial.viewmodel.EventListenerNotifications p0, com.smaato.sdk.interstitial.InterstitialError p1, String p2, String p3, com.smaato.sdk.interstitial.EventListener p4) {}
}
