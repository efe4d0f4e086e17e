/*
 * Reports every media clock, null included, as unsupported by always returning false.
 */
package unnamed;

import io.bidmachine.media3.exoplayer.MediaClock;

public abstract class MediaClockHelper {

    public static boolean isClockSupported(MediaClock clock) {
        return false;
    }
}
