// Stand-in for the playback timeline in BidMachine's repackaged media3 (served by no registry): only the members this app uses.
package io.bidmachine.media3.common;

import android.os.Bundle;

/**
 * Window and Period fromBundle give null in this stub, while media3 rebuilds each from the bundle.
 */
public abstract class Timeline {

    public static class Window {

        public static Object fromBundle(Bundle bundle) {
            return null;
        }
    }

    public static class Period {

        public static Object fromBundle(Bundle bundle) {
            return null;
        }
    }
}
