// Stand-in for BidMachine's bundled media3 copy (not served by any registry): only the members this code calls.
package io.bidmachine.media3.ui;

import android.graphics.Bitmap;

public class PlayerView {

    public static void a(PlayerView target, Bitmap bitmap) {
    }
}
