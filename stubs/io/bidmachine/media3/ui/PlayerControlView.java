// Stand-in for BidMachine's bundled media3 copy (not served by any registry): only the members this code calls.
package io.bidmachine.media3.ui;

import android.view.View;

public class PlayerControlView {

    public static class c {

        public static void a(PlayerControlView.c target, int value, View view) {
        }
    }

}
