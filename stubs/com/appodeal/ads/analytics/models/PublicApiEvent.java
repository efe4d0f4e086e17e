// Stand-in for the Appodeal ad SDK (not served by any registry): only the members this code calls.
package com.appodeal.ads.analytics.models;

public class PublicApiEvent {

    public static class SdkApiInitialized {

        public static final SdkApiInitialized INSTANCE = new SdkApiInitialized();
    }
}
