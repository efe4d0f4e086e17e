// Stand-in for the Smaato ad SDK (not served by any registry): only the members this code calls.
package com.smaato.sdk.core.dnsbasedresource;

import java.util.Map;

public class VersionBasedDnsResourceCache {

    public static Object c(String value, Map map) {
        return null;
    }
}
