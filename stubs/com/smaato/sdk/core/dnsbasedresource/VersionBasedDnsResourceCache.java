// Stand-in for the Smaato ad SDK (not served by any registry): only the members this code calls.
package com.smaato.sdk.core.dnsbasedresource;

import java.util.Map;

public class VersionBasedDnsResourceCache {

    public static boolean c(String value, Map map) {
        return false;
    }
}
