// Stand-in for the AppLovin ad SDK (not served by any registry): only the members this code calls.
package com.applovin.sdk;

public class AppLovinSdk {

    public static interface SdkInitializationListener {

        void onSdkInitialized(AppLovinSdkConfiguration appLovinSdkConfiguration);
    }
}
