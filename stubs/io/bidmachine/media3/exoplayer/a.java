// Stand-in for an obfuscated internal of BidMachine's bundled media3 copy (not served by any registry): only the members this code calls.
package io.bidmachine.media3.exoplayer;

import io.bidmachine.media3.common.AudioAttributes;
import io.bidmachine.media3.common.DeviceInfo;
import io.bidmachine.media3.common.Metadata;
import io.bidmachine.media3.common.Player;
import io.bidmachine.media3.common.TrackSelectionParameters;
import io.bidmachine.media3.common.VideoSize;
import io.bidmachine.media3.common.text.CueGroup;

public class a {

    // Tells the listener of a changed playlist; no player runs here.
    public static void b(unnamed.MediaSourceData playbackInfo, int reason, Player.Listener listener) {
    }

    public static void a(a target, ExoPlayerImplInternal.PlaybackInfoUpdate playbackInfoUpdate) {
    }


    public static class c {

        public static Object d(DeviceInfo deviceInfo, Player.Listener listener) {
            return null;
        }

        public static Object c(CueGroup cueGroup, Player.Listener listener) {
            return null;
        }

        public static Object h(a.c target, Player.Listener listener) {
            return null;
        }

        public static Object f(Metadata metadata, Player.Listener listener) {
            return null;
        }

        public static void e(VideoSize videoSize, Player.Listener listener) {
        }
    }

    public static Object k(TrackSelectionParameters trackSelectionParameters, Player.Listener listener) {
        return null;
    }

    public static Object m(AudioAttributes audioAttributes, Player.Listener listener) {
        return null;
    }
}
