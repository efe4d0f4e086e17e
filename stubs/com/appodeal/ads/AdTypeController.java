// Stand-in for the Appodeal ad SDK (not served by any registry): only the members this code calls.
package com.appodeal.ads;

import android.content.Context;

public class AdTypeController {
    /** ms before the next load after a failure, and its growth factors. */
    public int y;
    public double w = 1.0;
    public double x = 1.0;

    public double u() {
        return 0.0;
    }

    public g5 t() {
        return null;
    }

    public void q(Context context) {
    }
}
