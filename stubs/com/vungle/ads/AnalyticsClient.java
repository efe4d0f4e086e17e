// Stand-in for the Vungle (Liftoff) ad SDK (not served by any registry): only the members this code calls.
package com.vungle.ads;

import com.vungle.ads.internal.protos.Sdk;
import com.vungle.ads.internal.util.LogEntry;

public class AnalyticsClient {

    public static void c(Sdk.SDKError.Reason reason, String value, LogEntry logEntry) {
    }
}
