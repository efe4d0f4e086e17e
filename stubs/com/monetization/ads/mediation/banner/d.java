// Stand-in for an obfuscated internal of the Yandex Mobile Ads SDK (not served by any registry): only the members this code calls.
package com.monetization.ads.mediation.banner;

import android.view.View;

public class d {

    public static class a {
    }

    public static void b(d target, View view, d.a value) {
    }
}
