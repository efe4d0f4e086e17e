// Stand-in for an obfuscated internal of the Yandex Mobile Ads SDK (not served by any registry): only the members this code calls.
package com.monetization.ads.exo;

public class drm {

    public static class f {

        public static class a {
        }
    }

    public static Object f;
}
