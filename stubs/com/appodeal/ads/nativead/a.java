// Stand-in for an obfuscated internal of the Appodeal ad SDK (not served by any registry): only the members this code calls.
package com.appodeal.ads.nativead;

import com.appodeal.ads.MediaAssets;

public class a {
    public final Data b = new Data();

    /** The ad's loaded data. */
    public static class Data {
        public final MediaAssets mediaAssets = new MediaAssets();
    }
}
