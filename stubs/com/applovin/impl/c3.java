// Stand-in for the AppLovin ad SDK (not served by any registry): only the members this code calls.
package com.applovin.impl;

import android.content.Context;

public class c3 {
    public static void b(c3 target, Context context) {
    }
}
