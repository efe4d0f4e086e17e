// Stand-in for the Mintegral ad SDK's logger, under its obfuscated name (not served by any registry): only the members this code calls.
package com.mbridge.msdk.foundation.tools;

import android.util.Log;

public final class o0 {
    /** Logs an error line. */
    public static void b(String tag, String message) {
        Log.e(tag, message);
    }
}
