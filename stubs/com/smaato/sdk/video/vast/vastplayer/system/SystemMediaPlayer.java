// Stand-in for the Smaato ad SDK (not served by any registry): only the members this code calls.
package com.smaato.sdk.video.vast.vastplayer.system;

import android.media.MediaPlayer;

public class SystemMediaPlayer {
    /** The player's info callback; no Smaato video plays here, so nothing is handled. */
    public static boolean g(SystemMediaPlayer target, MediaPlayer player, int what, int extra) {
        return false;
    }
}
