// Stand-in for the AppLovin ad SDK (not served by any registry): only the members this code calls.
package com.applovin.impl;

import android.view.View;
import android.widget.FrameLayout;

public class z0 {
    public static void i(com.applovin.impl.z0 p0) {}
    public static void f(com.applovin.impl.z0 p0) {}
    public static void d(com.applovin.impl.z0 p0) {}

    public static void a(z0 target, View view, FrameLayout frameLayout) {
    }
}
