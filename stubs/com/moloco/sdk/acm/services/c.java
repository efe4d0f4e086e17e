// Stand-in for an obfuscated internal of the Moloco ad SDK (not served by any registry): only the members this code calls.
package com.moloco.sdk.acm.services;

import android.util.Log;

public class c {
    public static void b(String tag, String message) {
        Log.d(tag, message);
    }
}
