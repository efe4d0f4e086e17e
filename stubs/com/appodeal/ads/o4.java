// Stand-in for an obfuscated internal of the Appodeal ad SDK (not served by any registry): only the members this code calls.
package com.appodeal.ads;

public class o4 {
    public Lifecycle a;

    public static class Lifecycle {
        // A com.appodeal.ads.utils.session.k, and the scope the lifecycle's work runs in.
        public Object e;
        public kotlinx.coroutines.CoroutineScope a;
    }
}
