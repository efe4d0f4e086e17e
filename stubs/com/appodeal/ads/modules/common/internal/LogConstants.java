// Stand-in for the Appodeal ad SDK's log texts (not served by any registry): only the members this code calls.
package com.appodeal.ads.modules.common.internal;

public final class LogConstants {
    public static final String EVENT_NOTIFY_LOADED = "Notify Loaded";
}
