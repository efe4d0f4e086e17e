// Stand-in for the Moloco ad SDK (not served by any registry): only the members this code calls.
package com.moloco.sdk.internal.services.events;

import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.UrlEventType;

public class EventUrlService {
    // The event's URL, with its time and type as query parameters.
    public Object buildUrl(long timeMillis, UrlEventType type, String url) {
        return android.net.Uri.parse(url).buildUpon()
                .appendQueryParameter("event", type.name())
                .appendQueryParameter("ts", String.valueOf(timeMillis))
                .build().toString();
    }
}
