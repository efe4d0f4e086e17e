// Stand-in for an obfuscated internal of the Appodeal ad SDK (not served by any registry): only the members this code calls.
package com.appodeal.ads.adapters.applovin_max;

public class d {
    public final Listener b;

    public d(Listener b) {
        this.b = b;
    }

    public interface Listener {
        void onInitializationFinished();
    }
}
