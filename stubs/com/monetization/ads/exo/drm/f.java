// Stand-in for an obfuscated internal of the Yandex Mobile Ads SDK (not served by any registry): only the members this code calls.
package com.monetization.ads.exo.drm;

public class f {

    public static class a {

        public static void c(f.a target, f value, Exception exception) {
        }
    }
}
