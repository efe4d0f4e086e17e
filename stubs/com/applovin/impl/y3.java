// Stand-in for the AppLovin ad SDK (not served by any registry): only the members this code calls.
package com.applovin.impl;

public class y3 {
    public static void t(y3 target) {
    }

    public static void k(y3 target) {
    }

    public static void r(y3 target) {
    }

    public static void o(y3 target) {
    }

    public static void s(y3 target) {
    }

    public static void m(y3 target) {
    }

    public static void q(y3 target) {
    }

    public static void i(y3 target) {
    }

    public static void u(y3 target) {
    }

    public static void l(y3 target) {
    }

    public static void n(y3 target) {
    }

    public static void j(y3 target, boolean flag) {
    }
}
