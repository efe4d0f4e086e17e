// Stand-in for the AppLovin ad SDK (not served by any registry): only the members this code calls.
package com.applovin.impl.sdk;

import com.applovin.impl.p1;
import com.applovin.impl.sdk.ad.b;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;

public class AppLovinAdServiceImpl {

    public static void g(AppLovinAdServiceImpl target, AppLovinAd appLovinAd, AppLovinAdLoadListener appLovinAdLoadListener) {
    }

    public static void b(AppLovinAdServiceImpl target, AppLovinError appLovinError, AppLovinAdLoadListener appLovinAdLoadListener) {
    }

    public static void f(AppLovinAdLoadListener appLovinAdLoadListener, b value) {
    }

    public static void d(AppLovinAdServiceImpl target, p1 value) {
    }
}
