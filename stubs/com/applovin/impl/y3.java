// Stand-in for the AppLovin ad SDK (not served by any registry): only the members this code calls.
package com.applovin.impl;

public class y3 {
    public static void t(com.applovin.impl.y3 p0) {}
    public static void k(com.applovin.impl.y3 p0) {}
    public static void r(com.applovin.impl.y3 p0) {}
    public static void o(com.applovin.impl.y3 p0) {}
    public static void s(com.applovin.impl.y3 p0) {}
    public static void m(com.applovin.impl.y3 p0) {}
    public static void q(com.applovin.impl.y3 p0) {}
    public static void i(com.applovin.impl.y3 p0) {}
    public static void u(com.applovin.impl.y3 p0) {}
    public static void l(com.applovin.impl.y3 p0) {}
    public static void n(com.applovin.impl.y3 p0) {}

    public static void j(y3 target, boolean flag) {
    }
}
