// Stand-in for BidMachine's bundled media3 copy (not served by any registry): only the members this code calls.
package io.bidmachine.media3.ui;

import io.bidmachine.media3.common.Player;
import java.util.Map;

public class TrackSelectionDialogBuilder {

    public static interface DialogCallback {
    }

    public static void a(Player player, int value, boolean flag, Map map) {
    }
}
