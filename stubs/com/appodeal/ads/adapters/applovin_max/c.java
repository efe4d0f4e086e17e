// Stand-in for an obfuscated internal of the Appodeal ad SDK (not served by any registry): only the members this code calls.
package com.appodeal.ads.adapters.applovin_max;

import java.util.concurrent.atomic.AtomicBoolean;

public class c {

    public final AtomicBoolean c = new AtomicBoolean();

    public final AtomicBoolean b = new AtomicBoolean();
}
