// Stand-in for the Smaato ad SDK (not served by any registry): only the members this code calls.
package com.smaato.sdk.core.datacollector;

public class GoogleAdvertisingClientInfo {

    public static Object fetchGAIDandTrackingEnabled() {
        return null;
    }

    public static Object getAdvertisingId() {
        return null;
    }

    public static Object isLimitAdTrackingEnabled() {
        return null;
    }
}
