// Stand-in for an obfuscated internal of the Yandex Mobile Ads SDK (not served by any registry): only the members this code calls.
package com.monetization.ads.exo.offline;

import com.yandex.mobile.ads.impl.jm1;

public class c {

    public static void a(c target, jm1 value1, int value2) {
    }
}
