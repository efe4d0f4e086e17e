// Stand-in for the BidMachine ad SDK (not served by any registry): only the members this code calls.
package io.bidmachine;

import java.net.URLConnection;

public class ApiRequest {

    public static Object a(Throwable throwable, URLConnection uRLConnection) {
        return null;
    }
}
