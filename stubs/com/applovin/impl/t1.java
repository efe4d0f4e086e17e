// Stand-in for the AppLovin ad SDK (not served by any registry): only the members this code calls.
package com.applovin.impl;

public class t1 {
    public static void C(t1 target) {
    }

    public static void G(t1 target) {
    }

    public static void I(t1 target) {
    }

    public static void H(t1 target) {
    }

    public static void B(t1 target) {
    }

    public static void z(t1 target) {
    }

    public static void A(t1 target) {
    }
}
