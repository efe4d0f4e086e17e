// Stand-in for an obfuscated internal of the Appodeal ad SDK (not served by any registry): only the members this code calls.
package com.appodeal.ads.initializing;

// The known networks; none here.
public enum g {
    ;

    // the network adapter's class name
    public final String c = null;
}
