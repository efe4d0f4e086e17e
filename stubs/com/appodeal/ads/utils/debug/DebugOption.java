// Stand-in for the Appodeal ad SDK (not served by any registry): only the members this code calls.
package com.appodeal.ads.utils.debug;

public class DebugOption {

    public static Object POST_BID;

    public static Object TEST_MODE;

    public static Object TEST_ACTIVITY;

    public static Object HOST_URL;

    public static Object LOG_LEVEL;
}
