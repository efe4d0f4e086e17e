// Stand-in for the Smaato ad SDK (not served by any registry): only the members this code calls.
package com.smaato.sdk.core.datacollector;

public class GoogleAdvertisingClientInfo {

    public Object fetchGAIDandTrackingEnabled() {
        return null;
    }

    public Object getAdvertisingId() {
        return null;
    }

    public boolean isLimitAdTrackingEnabled() {
        return false;
    }
}
