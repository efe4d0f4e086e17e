// Stand-in for an obfuscated internal of the Appodeal ad SDK (not served by any registry): only the members this code calls.
package com.appodeal.ads;

public class m2 {

    public static class b_3 {

        public static Object getValue() {
            return null;
        }
    }
}
