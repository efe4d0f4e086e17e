// Stand-in for an obfuscated internal of the myTracker analytics SDK (not served by any registry): only the members this code calls.
package com.my.tracker.obfuscated;

import java.util.List;

public class f0 {

    public static class c {
    }

    public static class a {
    }

    public static void F(f0 target, f0.c value, List list) {
    }

    public static void E(f0 target, f0.a value, List list) {
    }

    public static void o(f0 target, long time, float value) {
    }

    public static void H(f0 target, long time, float value) {
    }

    public static void x(f0 target, long time, float value) {
    }
}
