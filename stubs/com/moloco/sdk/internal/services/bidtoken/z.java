// Stand-in for an obfuscated internal of the Moloco SDK's bid token service (not served by any registry): no token server is called here.
package com.moloco.sdk.internal.services.bidtoken;

import com.moloco.sdk.internal.MolocoLogger;

public class z {
    public static void d(String message) {
        MolocoLogger.info("BidTokenService", message);
    }

    public Object a(g source, boolean force, boolean fromServer) {
        return null;
    }
}
