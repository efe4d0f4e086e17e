// Stand-in for the InMobi ad SDK (not served by any registry): only the members this code calls.
package com.inmobi.media;

public class S5 {
    public static void x(S5 s5) {
    }

    public static void A(S5 s5) {
    }

    public static void z(S5 s5) {
    }
}
