// Stand-in for an obfuscated internal of the Yandex Mobile Ads SDK (not served by any registry): only the members this code calls.
package com.yandex.mobile.ads.impl;

import java.io.IOException;

public class wt0 {

    public static class a {

        public static void d(wt0.a target, wt0 value1, gp0 value2, lt0 value3, IOException iOException, boolean flag) {
        }
    }

}
