// Stand-in for the Appodeal ad SDK (not served by any registry): only the members this code calls.
package com.appodeal.ads.adapters.level_play;

public class LevelPlayNetwork {

    public static Object a() {
        return null;
    }
}
