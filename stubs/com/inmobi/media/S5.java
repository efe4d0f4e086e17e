// Stand-in for the InMobi ad SDK (not served by any registry): only the members this code calls.
package com.inmobi.media;

public class S5 {
    public static void x(com.inmobi.media.S5 p0) {}
    public static void A(com.inmobi.media.S5 p0) {}
    public static void z(com.inmobi.media.S5 p0) {}
}
