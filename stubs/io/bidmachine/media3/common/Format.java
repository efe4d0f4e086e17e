// Stand-in for the media format in BidMachine's repackaged media3 (served by no registry): only the members this app uses.
package io.bidmachine.media3.common;

import android.os.Bundle;

public final class Format {

    /**
     * Gives null in this stub, while media3 rebuilds a Format from the bundle.
     */
    public static Object fromBundle(Bundle bundle) {
        return null;
    }
}
