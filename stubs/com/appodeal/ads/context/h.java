// Stand-in for an obfuscated internal of the Appodeal ad SDK (not served by any registry): only the members this code calls.
package com.appodeal.ads.context;

import android.content.Context;

public class h {

    public static final h b = new h();

    /** The application's context once the SDK was started. */
    public Context a;
}
