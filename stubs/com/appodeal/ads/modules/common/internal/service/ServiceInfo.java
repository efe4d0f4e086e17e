// Stand-in for the Appodeal ad SDK (not served by any registry): only the members this code calls.
package com.appodeal.ads.modules.common.internal.service;

public class ServiceInfo {

    public ServiceInfo(String value1, String value2, String value3, Object value4) {
    }
}
