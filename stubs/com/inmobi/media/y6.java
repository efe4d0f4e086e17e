// Stand-in for an obfuscated internal of the InMobi ad SDK (not served by any registry): only the members this code calls.
package com.inmobi.media;

import com.google.android.gms.common.ConnectionResult;

public class y6 {

    public static void a(ConnectionResult connectionResult) {
    }
}
