// Stand-in for an obfuscated internal of the ironSource ad SDK (not served by any registry): only the members this code calls.
package com.ironsource.sdk.controller;

public class v {
    public static class r {
        public static void b(com.ironsource.sdk.controller.v.r p0, boolean p1, String p2) {}
    }
}
