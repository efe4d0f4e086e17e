// Stand-in for an obfuscated internal of the BidMachine ad SDK (not served by any registry): only the members this code calls.
package io.bidmachine;

import android.content.Context;

public class f {

    public static void c(f target, Context context) {
    }
}
