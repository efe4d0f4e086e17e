// Stand-in for the Moloco ad SDK (not served by any registry): only the members this code calls.
package com.moloco.sdk.xenoss.sdkdevkit.android.core.services;

import java.util.List;

public class UserEvent {
    public UserEvent(ServiceInfo serviceInfo, Object placement, Object ad, List<?> trackingList) {
    }
}
