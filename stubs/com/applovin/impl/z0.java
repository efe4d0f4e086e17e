// Stand-in for the AppLovin ad SDK (not served by any registry): only the members this code calls.
package com.applovin.impl;

import android.view.View;
import android.widget.FrameLayout;

public class z0 {
    public static void i(z0 target) {
    }

    public static void f(z0 target) {
    }

    public static void d(z0 target) {
    }

    public static void a(z0 target, View view, FrameLayout frameLayout) {
    }
}
