// Stand-in for the Yandex Mobile Ads SDK (not served by any registry): only the members this code calls.
package com.yandex.mobile.ads.impl;

import android.view.Display;

public class z82 {
    public static void a(z82 target, Display display) {
    }

    public interface b {
        interface a {
            void a(Display display);
        }
    }
}
