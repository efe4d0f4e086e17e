// Stand-in for the AppLovin ad SDK (not served by any registry): only the members this code calls.
package com.applovin.impl;

import android.content.DialogInterface;

public class c2 {
    public static void a(c2 target, DialogInterface dialogInterface, int value) {
    }

    public static void d(c2 target, DialogInterface dialogInterface, int value) {
    }
}
