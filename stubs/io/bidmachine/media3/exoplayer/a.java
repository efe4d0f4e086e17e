// Stand-in for an obfuscated internal of BidMachine's bundled media3 copy (not served by any registry): only the members this code calls.
package io.bidmachine.media3.exoplayer;

import io.bidmachine.media3.common.AudioAttributes;
import io.bidmachine.media3.common.Player;
import io.bidmachine.media3.common.TrackSelectionParameters;

public class a {

    public static void a(a target, ExoPlayerImplInternal.PlaybackInfoUpdate playbackInfoUpdate) {
    }

    public static Object c;

    public static class c {
    }

    public static Object k(TrackSelectionParameters trackSelectionParameters, Player.Listener listener) {
        return null;
    }

    public static Object m(AudioAttributes audioAttributes, Player.Listener listener) {
        return null;
    }
}
