// Stand-in for an obfuscated internal of the Appodeal ad SDK (not served by any registry): only the members this code calls.
package com.appodeal.ads.networking;

// The settings of all services.
public class f {
    public f(b appsflyer, a adjust, c facebook, d firebase, e sentry) {
    }
}
