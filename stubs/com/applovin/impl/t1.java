// Stand-in for the AppLovin ad SDK (not served by any registry): only the members this code calls.
package com.applovin.impl;

public class t1 {
    public static void C(com.applovin.impl.t1 p0) {}
    public static void G(com.applovin.impl.t1 p0) {}
    public static void I(com.applovin.impl.t1 p0) {}
    public static void H(com.applovin.impl.t1 p0) {}
    public static void B(com.applovin.impl.t1 p0) {}
    public static void z(com.applovin.impl.t1 p0) {}
    public static void A(com.applovin.impl.t1 p0) {}
}
