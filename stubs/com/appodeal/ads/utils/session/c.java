// Stand-in for an obfuscated internal of the Appodeal ad SDK (not served by any registry): only the members this code calls.
package com.appodeal.ads.utils.session;

public class c {
    public c(int sessionId, String sessionUuid, long startTs, long startTsM, long uptime, long uptimeM, long a, long b, long c) {
    }
}
