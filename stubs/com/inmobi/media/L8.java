// Stand-in for an obfuscated internal of the InMobi ad SDK (not served by any registry): only the members this code calls.
package com.inmobi.media;

import android.media.MediaPlayer;

public class L8 {
    /** The player's info callback; no InMobi video plays here, so nothing is handled. */
    public static boolean b(L8 target, MediaPlayer player, int what, int extra) {
        return false;
    }
}
