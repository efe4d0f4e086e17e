// Stand-in for an obfuscated internal of the ironSource ad SDK (not served by any registry): only the members this code calls.
package com.ironsource;

public class h9 {
    public static final c a_5 = new c();

    public static class c {
        public h9 a(se request) {
            return null;
        }
    }
}
