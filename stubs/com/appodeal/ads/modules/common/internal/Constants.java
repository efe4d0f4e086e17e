// Stand-in for the Appodeal ad SDK (not served by any registry): only the members this code calls.
package com.appodeal.ads.modules.common.internal;

public final class Constants {
    // The bundled SDK's version and build date (ms since 1970); not known here.
    public static final String SDK_VERSION = "0";
    public static final long BUILD_DATE = 0L;
}
