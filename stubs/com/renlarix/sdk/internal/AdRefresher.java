// Stand-in for an in-app ad SDK (not served by any registry): only the members this code calls.
package com.renlarix.sdk.internal;

public class AdRefresher {
    public static void a(com.renlarix.sdk.internal.AdRefresher p0) {}
}
