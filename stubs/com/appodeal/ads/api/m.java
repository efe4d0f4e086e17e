// Stand-in for an obfuscated internal of the Appodeal SDK's request model (not served by any registry): the connection types.
package com.appodeal.ads.api;

public enum m {
    CONNECTIONTYPE_UNKNOWN, ETHERNET, WIFI, MOBILE_UNKNOWN, MOBILE_2G, MOBILE_3G, MOBILE_4G
}
