// Stand-in for the InMobi ad SDK (not served by any registry): only the members this code calls.
package com.inmobi.media;

public class z0 {
    public static void a(A0 a0, byte value) {
    }
}
