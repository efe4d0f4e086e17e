// Stand-in for the Smaato ad SDK (not served by any registry): only the members this code calls.
package com.smaato.sdk.interstitial.viewmodel;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.InterstitialError;
import com.smaato.sdk.interstitial.InterstitialRequestError;

public class EventListenerNotifications {
    public static void e(EventListenerNotifications notifications, InterstitialError error, String adSpaceId,
            String sessionId, EventListener listener) {
    }

    public static void n(EventListenerNotifications target, Consumer consumer) {
    }

    public static void f(EventListenerNotifications target, InterstitialRequestError interstitialRequestError) {
    }
}
