// Stand-in for the Amazon Publisher Services ad SDK (not served by any registry): only the members this code calls.
package com.amazon.aps.shared.util;

public class APSNetworkManager {

    public static void a(APSNetworkManager target, String value1, String value2, String value3) {
    }
}
